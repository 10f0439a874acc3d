/*
 * Binds a collapsing match header to views inflated from one layout, showing or hiding the club,
 * match and player toolbars according to which data objects are set. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those
 * bits, works out visibilities, alpha and colours, and pushes values into the header views and the
 * five included toolbar bindings. Those included bindings are flushed after the parent's views.
 * Clicks on the follow button reach the presenter through a position click listener built with
 * this class as its callback.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.club.model.Club;
import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.squad.model.Player;
import com.cysanix.football.ui.common.view.binding.BindingAdapters;
import com.cysanix.football.ui.main.view.HeaderPresenter;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

/**
 * Extends ClubHeaderBinding, whose fields (presenter, match, club, appBar, titleText and others)
 * are filled here from the inflated view array. It implements the item click callback so that
 * follow button clicks can be forwarded to the presenter.
 */
public class MatchHeaderBinding2 extends ClubHeaderBinding implements PositionClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll replaces it with the
     * full rebind bit 0x1000. It is always read and written under the instance lock, because
     * setters may run on another thread than the one running executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout constraintRoot;
    private final BaseMatchBinding homeToolbarButtons;
    private final RelativeLayout topRightButtonFrame;
    private final ClubCrestBinding clubToolbar;
    private final RelativeLayout playerToolbarFrame;
    private final MatchBaseBinding matchToolbar;
    private final RelativeLayout playerToolbarContainer;
    private final BasePlayerBinding playerToolbar;
    private final RelativeLayout liveButtonFrame;
    private final MatchBaseBinding matchToolbarSecondary;
    /**
     * Built once in the constructor and attached to the follow button only during a full rebind,
     * so the same listener instance is reused across passes.
     */
    private final View.OnClickListener mClickCallback;

    static {
        // Describes the 22 view slots and which parent slots host included layouts. Parent slots
        // 5, 6, 7, 9 and 10 receive the club, match, player, second match and home button
        // toolbars, whose bindings land in slots 13 to 17.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(6, new String[]{"layout_match_toolbar"},
                new int[]{14}, new int[]{R.layout.layout_match_toolbar});
        sIncludes.setIncludes(10, new String[]{"layout_home_toolbar_buttons"},
                new int[]{17}, new int[]{R.layout.layout_home_toolbar_buttons});
        sIncludes.setIncludes(9, new String[]{"layout_match_toolbar"},
                new int[]{16}, new int[]{R.layout.layout_match_toolbar});
        sIncludes.setIncludes(7, new String[]{"layout_player_toolbar"},
                new int[]{15}, new int[]{R.layout.layout_player_toolbar});
        sIncludes.setIncludes(5, new String[]{"layout_club_toolbar"},
                new int[]{13}, new int[]{R.layout.layout_club_toolbar});
        // Slots 18 to 21 are views found only by id. They carry no binding expressions but are
        // still handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbar, 18);
        sViewsWithIds.put(R.id.home_background_iv, 19);
        sViewsWithIds.put(com.cysanix.fanscore2.R.id.toolbar, 20);
        sViewsWithIds.put(R.id.topRightButtonFrame, 21);
    }

    public MatchHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 22-element array using the include and id
        // tables. The private constructor then casts each element to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MatchHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observable fields tracked. That matches
        // onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[12]
                , (CollapsingToolbarLayout) bindings[18]
                , (ImageView) bindings[19]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[9]
                , (Button) bindings[11]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (Toolbar) bindings[20]
                , (LinearLayout) bindings[21]
        );
        // Clearing tags removes the markers the binding library uses to locate views during
        // mapping, so the views no longer carry them afterwards.
        this.appBar.setTag(null);
        this.backgroundImage.setTag(null);
        this.clubLogo.setTag(null);
        this.bannerFrame.setTag(null);
        this.contentFrame.setTag(null);
        this.followButton.setTag(null);
        this.shareIcon.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.homeToolbarButtons = (BaseMatchBinding) bindings[17];
        // Registering each included binding ties its lifecycle to this one, so it is rebound and
        // reported alongside the parent.
        setContainedBinding(this.homeToolbarButtons);
        this.topRightButtonFrame = (RelativeLayout) bindings[5];
        this.topRightButtonFrame.setTag(null);
        this.clubToolbar = (ClubCrestBinding) bindings[13];
        setContainedBinding(this.clubToolbar);
        this.playerToolbarFrame = (RelativeLayout) bindings[6];
        this.playerToolbarFrame.setTag(null);
        this.matchToolbar = (MatchBaseBinding) bindings[14];
        setContainedBinding(this.matchToolbar);
        this.playerToolbarContainer = (RelativeLayout) bindings[7];
        this.playerToolbarContainer.setTag(null);
        this.playerToolbar = (BasePlayerBinding) bindings[15];
        setContainedBinding(this.playerToolbar);
        this.liveButtonFrame = (RelativeLayout) bindings[8];
        this.liveButtonFrame.setTag(null);
        this.matchToolbarSecondary = (MatchBaseBinding) bindings[16];
        setContainedBinding(this.matchToolbarSecondary);
        this.titleText.setTag(null);
        setRootTag(root);
        // The id 1 is passed to the listener together with this binding. onItemClick receives it
        // as its first argument and ignores it.
        this.mClickCallback = new PositionClickListener(this, 1);
        // Needed so the first executeBindings pass runs with the full rebind bit and sets every
        // view, including the follow button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4096 is 0x1000, the bit every block in executeBindings also tests. Setting only this
            // bit forces every section to run without marking any single variable as changed.
            mDirtyFlags = 4096;
        }
        // Included bindings are invalidated too, because the parent's full rebind would otherwise
        // leave their own views stale.
        this.clubToolbar.invalidateAll();
        this.matchToolbar.invalidateAll();
        this.playerToolbar.invalidateAll();
        this.matchToolbarSecondary.invalidateAll();
        this.homeToolbarButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards only the parent's flags. The included bindings are asked one by one
            // afterwards, and the first with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clubToolbar.hasPendingBindings()) {
            return true;
        }
        if (matchToolbar.hasPendingBindings()) {
            return true;
        }
        if (playerToolbar.hasPendingBindings()) {
            return true;
        }
        if (matchToolbarSecondary.hasPendingBindings()) {
            return true;
        }
        if (homeToolbarButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to turn into a
        // rebind.
        return false;
    }

    // variableId values are the ids of the generated BR class
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A recognised id casts the object and calls the matching setter. An unknown id returns
        // false so the caller can report the variable as unsupported. A value of the wrong type
        // throws ClassCastException, and a null passed for a boolean variable throws
        // NullPointerException when unboxed.
        boolean variableSet = true;
        if (74 == variableId) {
            setPresenter((HeaderPresenter) variable);
        } else if (82 == variableId) {
            setCount((Integer) variable);
        } else if (107 == variableId) {
            setMatch((Match) variable);
        } else if (65 == variableId) {
            setClub((Club) variable);
        } else if (67 == variableId) {
            setHideLogo((boolean) variable);
        } else if (58 == variableId) {
            setSponsorTitle((String) variable);
        } else if (94 == variableId) {
            setSubtitle((String) variable);
        } else if (29 == variableId) {
            setHideStatus((boolean) variable);
        } else if (87 == variableId) {
            setHeaderImage((Drawable) variable);
        } else if (68 == variableId) {
            setDefaultImage((Drawable) variable);
        } else if (113 == variableId) {
            setFollowed((boolean) variable);
        } else if (102 == variableId) {
            setPlayer((Player) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(HeaderPresenter presenter) {
        // Each setter follows the same order: store the value, set its own dirty bit under the
        // lock, notify listeners with its variable id, then schedule a rebind. The presenter uses
        // bit 0x1, and the other setters use 0x2 to 0x800 in turn.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        // A null count is allowed. executeBindings then falls back to the toolbar text colour
        // resource.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        // Bit 0x4 drives the club logo alpha, the player toolbar frame visibility and the match
        // passed to three included toolbars.
        this.match = match;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void setClub(Club club) {
        this.club = club;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setHideLogo(boolean hideLogo) {
        this.hideLogo = hideLogo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.subtitle2 = sponsorTitle;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // Bit 0x40 only triggers the title text update. A null subtitle is passed on to the text
        // adapter as is.
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setHeaderImage(Drawable headerImage) {
        this.headerImage = headerImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setDefaultImage(Drawable defaultImage) {
        // Bit 0x200 controls whether the share icon or the title text is shown, so a single value
        // switches both views.
        this.defaultImage = defaultImage;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setFollowed(boolean followed) {
        // Bit 0x400 hides the constraint root, shows the live button frame and tells the second
        // match toolbar it is the home variant.
        this.followed = followed;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    // Bits 0x1..0x800 mark changed variables, 0x1000 requests a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter called while binding sets
        // fresh bits and schedules another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so each view in this pass sees a consistent snapshot
        // even if a setter runs concurrently.
        HeaderPresenter presenter = this.presenter;
        Integer count = this.count;
        Match match = this.match;
        Club club = this.club;
        boolean hideLogo = this.hideLogo;
        String subtitle = this.subtitle;
        boolean hideStatus = this.hideStatus;
        Drawable headerImage = this.headerImage;
        Drawable defaultImage = this.defaultImage;
        boolean followed = this.followed;
        Player player = this.player;
        // Each section masks its own variable bit together with 0x1000, so it runs either when
        // that variable changed or on a full rebind. The higher bits OR'd into the local copy only
        // record which branch was taken.
        long countDirtyFlags = dirtyFlags & 0x1002L;
        boolean countNotNull;
        if (countDirtyFlags != 0) {
            if (count != null) {
                countNotNull = true;
            } else {
                countNotNull = false;
            }
            if (countDirtyFlags != 0) {
                if (countNotNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            countNotNull = false;
        }
        // Example: a match whose getPeriod returns a non-null string, with the
        // show_clarets_live_img resource true, gives alpha 1.0 and a visible frame. If that
        // resource is false the alpha is 0.5. A null match forces a null period, so the alpha is
        // 0.5 and the frame gets 8, which is View.GONE.
        long matchDirtyFlags = dirtyFlags & 0x1004L;
        float clubLogoAlpha;
        int matchViewVISIBLEViewGONE;
        if (matchDirtyFlags != 0) {
            boolean matchNotNull;
            if (match != null) {
                matchNotNull = true;
            } else {
                matchNotNull = false;
            }
            if (matchDirtyFlags != 0) {
                if (matchNotNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            String matchPeriod = match != null ? match.getPeriod() : null;
            matchViewVISIBLEViewGONE = matchNotNull ? 0 : 8;
            boolean matchPeriodNotNull;
            if (matchPeriod != null) {
                matchPeriodNotNull = true;
            } else {
                matchPeriodNotNull = false;
            }
            if ((dirtyFlags & 0x1004L) != 0) {
                if (matchPeriodNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            boolean showClaretsLive;
            if (matchPeriodNotNull) {
                // The boolean comes from resources, so different builds or configurations can
                // switch the full-opacity logo on or off without code changes.
                showClaretsLive = clubLogo.getResources().getBoolean(R.bool.show_clarets_live_img);
            } else {
                showClaretsLive = false;
            }
            if ((dirtyFlags & 0x1004L) != 0) {
                if (showClaretsLive) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            clubLogoAlpha = showClaretsLive ? 1.0f : 0.5f;
        } else {
            // These defaults are only placeholders. The views that use them are updated only under
            // the same 0x1004 mask, so the defaults are never applied.
            matchViewVISIBLEViewGONE = 0;
            clubLogoAlpha = 0.0f;
        }
        long clubDirtyFlags = dirtyFlags & 0x1008L;
        int clubViewVISIBLEViewGONE;
        if (clubDirtyFlags != 0) {
            boolean clubNotNull;
            if (club != null) {
                clubNotNull = true;
            } else {
                clubNotNull = false;
            }
            if (clubDirtyFlags != 0) {
                if (clubNotNull) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // The club toolbar frame is shown with 0 (View.VISIBLE) only when a club is set.
            // Otherwise it is hidden with View.GONE.
            if (clubNotNull) {
                clubViewVISIBLEViewGONE = 0;
            } else {
                clubViewVISIBLEViewGONE = 8;
            }
        } else {
            clubViewVISIBLEViewGONE = 0;
        }
        long hideLogoDirtyFlags = dirtyFlags & 0x1010L;
        int followButtonViewVISIBLEViewGONE;
        if (hideLogoDirtyFlags != 0) {
            if (hideLogoDirtyFlags != 0) {
                if (hideLogo) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // The mapping is direct: hideLogo true makes the follow button visible, and false
            // makes it GONE.
            followButtonViewVISIBLEViewGONE = hideLogo ? 0 : 8;
        } else {
            followButtonViewVISIBLEViewGONE = 0;
        }
        // When neither the hideStatus bit nor the full rebind bit is set, the local is reset. That
        // is harmless because the logo visibility is written only under that same mask.
        if ((dirtyFlags & 0x1080L) != 0) {
        } else {
            hideStatus = false;
        }
        long defaultImageDirtyFlags = dirtyFlags & 0x1200L;
        int shareIconViewGONEViewVISIBLE;
        int titleTextViewVISIBLEViewGONE;
        if (defaultImageDirtyFlags != 0) {
            boolean defaultImageNull;
            if (defaultImage == null) {
                defaultImageNull = true;
            } else {
                defaultImageNull = false;
            }
            if (defaultImageDirtyFlags != 0) {
                if (defaultImageNull) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // A null default image hides the share icon and shows the title text. A non-null image
            // shows the icon with that drawable and hides the title.
            shareIconViewGONEViewVISIBLE = defaultImageNull ? 8 : 0;
            titleTextViewVISIBLEViewGONE = defaultImageNull ? 0 : 8;
        } else {
            shareIconViewGONEViewVISIBLE = 0;
            titleTextViewVISIBLEViewGONE = 0;
        }
        long followedDirtyFlags = dirtyFlags & 0x1400L;
        int constraintRootViewGONEViewVISIBLE;
        int liveButtonFrameViewVISIBLEViewGONE;
        if (followedDirtyFlags != 0) {
            if (followedDirtyFlags != 0) {
                if (followed) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            // followed true gives the constraint root 8 and the live button frame 0. followed
            // false reverses both.
            constraintRootViewGONEViewVISIBLE = followed ? 8 : 0;
            liveButtonFrameViewVISIBLEViewGONE = followed ? 0 : 8;
        } else {
            constraintRootViewGONEViewVISIBLE = 0;
            liveButtonFrameViewVISIBLEViewGONE = 0;
        }
        long playerDirtyFlags = dirtyFlags & 0x1800L;
        int playerViewVISIBLEViewGONE;
        if (playerDirtyFlags != 0) {
            boolean playerNotNull;
            if (player != null) {
                playerNotNull = true;
            } else {
                playerNotNull = false;
            }
            if (playerDirtyFlags != 0) {
                if (playerNotNull) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The player toolbar container is visible only when a player is set, mirroring the
            // club and match rules above.
            playerViewVISIBLEViewGONE = playerNotNull ? 0 : 8;
        } else {
            playerViewVISIBLEViewGONE = 0;
        }
        // This recomputes the same mask as the count section, so countNotNull is valid here.
        // Example: a count of 0xFFFFFFFF is used directly as the colour int. A null count takes
        // colorToolbarText from the title text's resources.
        long textColorDirtyFlags = dirtyFlags & 0x1002L;
        int titleTextColor;
        if (textColorDirtyFlags != 0) {
            int color;
            if (countNotNull) {
                color = count;
            } else {
                color = getColorFromResource(this.titleText, R.color.colorToolbarText);
            }
            // Wrapping and unboxing an int that was just computed returns the same value. It
            // cannot yield the null default.
            titleTextColor = ViewDataBinding.safeUnbox(Integer.valueOf(color));
        } else {
            titleTextColor = 0;
        }

        // The header drawable goes through the project's image adapter whenever it changed or on a
        // full rebind, even if it is null.
        if ((dirtyFlags & 0x1100L) != 0) {
            ImageViewBindingAdapter.bindSrcCompat(backgroundImage, headerImage);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms keep the logo's
            // existing opacity.
            if (getBuildSdkInt() >= 11) {
                this.clubLogo.setAlpha(clubLogoAlpha);
            }
            // The same match object is handed to three included bindings. They apply it only when
            // executeBindingsOn runs on them at the end of this method.
            this.homeToolbarButtons.setMatch(match);
            this.playerToolbarFrame.setVisibility(matchViewVISIBLEViewGONE);
            this.matchToolbar.setMatch(match);
            this.matchToolbarSecondary.setMatch(match);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // BindingAdapters.toVisibility turns hideStatus into a visibility constant. Its
            // mapping is defined by that adapter.
            this.clubLogo.setVisibility(BindingAdapters.toVisibility(hideStatus));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the full rebind bit gates this, so the listener is set on the first pass and
            // after any invalidateAll, not on ordinary variable changes.
            this.followButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            this.followButton.setVisibility(followButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.shareIcon.setVisibility(shareIconViewGONEViewVISIBLE);
            ImageViewBindingAdapter.bindSrcCompat(this.shareIcon, defaultImage);
            this.titleText.setVisibility(titleTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.constraintRoot.setVisibility(constraintRootViewGONEViewVISIBLE);
            this.liveButtonFrame.setVisibility(liveButtonFrameViewVISIBLEViewGONE);
            // The followed flag doubles as the home flag for the second match toolbar, so it
            // changes together with the frame visibilities above.
            this.matchToolbarSecondary.setIsHome(followed);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Only the home toolbar buttons receive the presenter. The follow button reaches it
            // separately through onItemClick.
            this.homeToolbarButtons.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.topRightButtonFrame.setVisibility(clubViewVISIBLEViewGONE);
            this.clubToolbar.setClub(club);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.playerToolbarContainer.setVisibility(playerViewVISIBLEViewGONE);
            this.playerToolbar.setPlayer(player);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        // Reusing the mask computed before the view updates keeps the colour write in step with
        // the count change that produced it.
        if (textColorDirtyFlags != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
        // Included bindings run last, after their variables were set above, so each applies the
        // values from this same pass.
        executeBindingsOn(this.clubToolbar);
        executeBindingsOn(this.matchToolbar);
        executeBindingsOn(this.playerToolbar);
        executeBindingsOn(this.matchToolbarSecondary);
        executeBindingsOn(this.homeToolbarButtons);
    }

    @Override
    public final void onItemClick(int when, View view) {
        HeaderPresenter viewModel = this.presenter;

        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onFollowButtonClick();
        }
    }
}
