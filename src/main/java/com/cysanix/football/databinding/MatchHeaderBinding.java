/*
 * Turns a Match and an isHome flag into the text, visibility, colours and images of a match
 * header, keeping a bitmask of dirty flags so that each change redoes only the work it needs. The
 * setters and invalidateAll record what changed in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears that mask, derives values from the match (scores,
 * names, half-time scores, venue, competition), from isHome (colours) and from resources (crest
 * backgrounds and scale), then writes them to the views. Bit 0x1 marks the match, 0x2 isHome and
 * 0x4 a full invalidation; 0x4 falls inside both masks 0x5 and 0x6, so it refreshes everything.
 */
package com.cysanix.football.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.match.model.Team;
import com.cysanix.football.data.match.model.Venue;
import com.cysanix.video.ui.R;

public class MatchHeaderBinding extends MatchBaseBinding {

    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 15 to 20 of the 21-slot bindings
     * array. Slots 0 to 14 hold the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is looked up through a different R class than the other ids, and the constructor
        // passes it on as footerLayout.
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.home_crest_layout, 16);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.score_layout, 17);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.ft_layout, 18);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.away_crest_layout, 19);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.centre_layout, 20);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports work from construction onward;
     * the constructor's invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, kept only so its tag can be cleared.
     */
    private final RelativeLayout topLayout;

    public MatchHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills all 21 slots, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MatchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold the view type its cast expects, or construction fails with
        // ClassCastException. Slot 8 becomes awayScoreLabel and slot 15 becomes footerLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings found these views by their tags; the tags are cleared so they do not stay on
        // the views after binding.
        this.awayCrest.setTag(null);
        this.awayHalfTimeScore.setTag(null);
        this.awayScore.setTag(null);
        this.awayName.setTag(null);
        this.competition.setTag(null);
        this.kickoffTime.setTag(null);
        this.homeCrest.setTag(null);
        this.homeHalfTimeScore.setTag(null);
        this.homeScore.setTag(null);
        this.homeName.setTag(null);
        this.awayScoreLabel.setTag(null);
        this.awayHalfTimeLayout.setTag(null);
        this.topLayout = (android.widget.RelativeLayout) bindings[0] ;
        this.topLayout.setTag(null);
        this.matchInfo.setTag(null);
        this.venueName.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules the first
        // full pass so every view gets filled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, because 0x4 alone already selects every
                // update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // not applied.
        boolean variableSet = true;
        // Id 107 is routed to setMatch and 113 to setIsHome.
        if (107 == variableId) {
            setMatch((Match) variable);
        }
        else if (113 == variableId) {
            // The cast unboxes the Object, so for this id it must be a non-null Boolean.
            setIsHome((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(Match Match) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new match. The lock keeps the read-and-clear in executeBindings from dropping the bit.
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // schedules executeBindings instead of updating views at once, so several setter calls in
        // a row can share one pass.
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsHome(boolean IsHome) {
        // Uses bit 0x2. On its own this bit selects only the colour updates, never the text or
        // crest updates.
        this.isHome = IsHome;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask under the lock, so a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once, so the whole pass works from one consistent match and flag.
        Match match = this.match;
        float competitionPadding = 0.0F;
        boolean isHome = this.isHome;
        // 0x5 covers the match bit and the full-invalidation bit; all match-derived values are
        // computed only when one of them is set.
        long matchDirty = dirtyFlags & 0x5L;
        // Initialised here rather than in the null branches below, so it stays null when there is
        // no away team.
        Integer awayTeamScore = null;
        String homeHalfTimeScoreText = null;
        boolean homeHalfTimeScoreExists;
        int homeHalfTimeScoreValue;
        int awayHalfTimeScoreValue;
        boolean awayHalfTimeScoreExists;
        String homeTeamShortName;
        int awayHalfTimeScoreVisibility;
        String awayScoreText;
        Long matchTimestamp;
        String matchCompetitionName;
        String awayTeamId;
        String homeScoreText;
        String homeTeamId;
        String awayTeamShortName;
        int homeScoreVisibility;
        int awayScoreVisibility;
        int homeHalfTimeScoreVisibility;
        String awayHalfTimeScoreText;
        String matchVenueName;
        if (matchDirty != 0L) {
            Team homeTeam;
            Venue venue;
            Team awayTeam;
            // A null match is allowed. Every derived value then falls back to null, which gives
            // null name texts, hidden scores and null team ids passed to loadClubCrest.
            if (match != null) {
                homeTeam = match.getHomeTeam();
                venue = match.getVenue();
                matchTimestamp = match.getTimestamp();
                matchCompetitionName = match.getCompetitionName();
                awayTeam = match.getAwayTeam();
            } else {
                homeTeam = null;
                venue = null;
                matchTimestamp = null;
                matchCompetitionName = null;
                awayTeam = null;
            }
            Integer homeTeamScore;
            Integer homeTeamHalfTimeScore;
            if (homeTeam != null) {
                homeTeamScore = homeTeam.getScore();
                homeTeamId = homeTeam.getId();
                homeTeamHalfTimeScore = homeTeam.getHalfTimeScore();
                homeTeamShortName = homeTeam.getShortName();
            } else {
                homeTeamShortName = null;
                homeTeamScore = null;
                homeTeamId = null;
                homeTeamHalfTimeScore = null;
            }
            if (venue != null) {
                matchVenueName = venue.getName();
            } else {
                matchVenueName = null;
            }
            Integer awayTeamHalfTimeScore;
            if (awayTeam != null) {
                awayTeamScore = awayTeam.getScore();
                awayTeamHalfTimeScore = awayTeam.getHalfTimeScore();
                awayTeamShortName = awayTeam.getShortName();
                awayTeamId = awayTeam.getId();
            } else {
                awayTeamId = null;
                awayTeamHalfTimeScore = null;
                awayTeamShortName = null;
            }
            // safeUnbox turns a null score into 0, so each score text always holds a number and
            // only visibility hides a missing score. Example: an away score of null gives the text
            // "0" with View.INVISIBLE.
            boolean homeScoreExists = homeTeamScore != null;
            int homeScoreValue = ViewDataBinding.safeUnbox(homeTeamScore);
            homeHalfTimeScoreExists = homeTeamHalfTimeScore != null;
            homeHalfTimeScoreValue = ViewDataBinding.safeUnbox(homeTeamHalfTimeScore);
            boolean awayScoreExists = awayTeamScore != null;
            int awayScoreValue = ViewDataBinding.safeUnbox(awayTeamScore);
            awayHalfTimeScoreValue = ViewDataBinding.safeUnbox(awayTeamHalfTimeScore);
            awayHalfTimeScoreExists = awayTeamHalfTimeScore != null;
            if (matchDirty != 0L) {
                if (homeScoreExists) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (homeHalfTimeScoreExists) {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (awayScoreExists) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (awayHalfTimeScoreExists) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            Resources resources;
            int competitionPaddingId;
            // Only the home score is checked here: with a home score the competition line gets the
            // bottom padding dimension, and without one it gets the no-padding dimension.
            if (homeScoreExists) {
                resources = this.competition.getResources();
                competitionPaddingId = uk.co.tribehive.fli.nottingham.R.dimen.match_header_competition_bottom_padding;
            } else {
                resources = this.competition.getResources();
                competitionPaddingId = uk.co.tribehive.fli.nottingham.R.dimen.match_header_competition_no_padding;
            }
            // getDimension converts the chosen dimension to pixels as a float, which is later
            // passed to BindingAdapters.setDimension for the competition view.
            competitionPadding = resources.getDimension(competitionPaddingId);
            // INVISIBLE keeps a missing score's space in the layout, so the header does not shift
            // when a score appears.
            homeScoreVisibility = homeScoreExists ? View.VISIBLE : View.INVISIBLE;
            homeScoreText = String.valueOf(homeScoreValue);
            homeHalfTimeScoreVisibility = homeHalfTimeScoreExists ? View.VISIBLE : View.INVISIBLE;
            homeHalfTimeScoreText = String.valueOf(homeHalfTimeScoreValue);
            awayScoreVisibility = awayScoreExists ? View.VISIBLE : View.INVISIBLE;
            awayScoreText = String.valueOf(awayScoreValue);
            awayHalfTimeScoreText = String.valueOf(awayHalfTimeScoreValue);
            awayHalfTimeScoreVisibility = awayHalfTimeScoreExists ? View.VISIBLE : View.INVISIBLE;
        } else {
            matchTimestamp = null;
            awayHalfTimeScoreText = null;
            homeTeamId = null;
            matchVenueName = null;
            matchCompetitionName = null;
            awayScoreText = null;
            awayTeamShortName = null;
            awayTeamId = null;
            homeScoreText = null;
            homeTeamShortName = null;
            homeHalfTimeScoreVisibility = 0;
            homeHalfTimeScoreValue = 0;
            awayHalfTimeScoreExists = false;
            homeHalfTimeScoreExists = false;
            awayHalfTimeScoreValue = 0;
            awayHalfTimeScoreVisibility = 0;
            homeScoreVisibility = 0;
            awayScoreVisibility = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so resource-driven values are handled on a full
        // rebind and never when only match or isHome change.
        long resourcesDirty = dirtyFlags & 0x4L;
        if (resourcesDirty != 0L) {
            boolean homeShowCrestBackground = this.homeCrest.getResources()
                    .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.match_show_crest_background);
            boolean awayShowCrestBackground = this.awayCrest.getResources()
                    .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.match_show_crest_background);
            boolean homeShowClaretsLive = this.homeCrest.getResources()
                    .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.show_clarets_live_img);
            boolean awayShowClaretsLive = this.awayCrest.getResources()
                    .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.show_clarets_live_img);
            if (resourcesDirty != 0L) {
                if (homeShowCrestBackground) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                if (awayShowCrestBackground) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                if (homeShowClaretsLive) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0L) {
                if (awayShowClaretsLive) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // 0x6 covers the isHome bit and the full-invalidation bit; colours are recomputed only
        // when one of them is set.
        long isHomeDirty = dirtyFlags & 0x6L;
        int venueNameColor;
        int awayScoreLabelColor;
        int awayHalfTimeScoreColor;
        int matchInfoColor;
        int awayScoreColor;
        int homeScoreColor;
        int homeNameColor;
        int homeHalfTimeScoreColor;
        int kickoffTimeColor;
        int competitionColor;
        int awayNameColor;
        if (isHomeDirty != 0L) {
            if (isHomeDirty != 0L) {
                if (isHome) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x4000L | 0x10000L | 0x1000000L | 0x4000000L | 0x40000000L | 0x1000000000L
                            | 0x4000000000L | 0x10000000000L | 0x40000000000L | 0x4000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x2000L | 0x8000L | 0x800000L | 0x2000000L | 0x20000000L | 0x800000000L | 0x2000000000L
                            | 0x8000000000L | 0x20000000000L | 0x2000000000000L;
                }
            }
            // Each colour takes its home variant when isHome is true: the score colour for the two
            // scores and the details colour for everything else. When isHome is false, the
            // half-time scores and awayScoreLabel use the half-time colour, the two scores use the
            // score colour, and all other texts use the details colour.
            awayNameColor = isHome ? getColorFromResource(this.awayName, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.awayName, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarDetailsText);
            matchInfoColor = isHome ? getColorFromResource(this.matchInfo, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.matchInfo, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarDetailsText);
            homeHalfTimeScoreColor = isHome ? getColorFromResource(this.homeHalfTimeScore, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.homeHalfTimeScore, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarHalfTimeText);
            competitionColor = isHome ? getColorFromResource(this.competition, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.competition, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarDetailsText);
            awayScoreColor = isHome ? getColorFromResource(this.awayScore, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarScoreText)
                    : getColorFromResource(this.awayScore, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarScoreText);
            awayHalfTimeScoreColor = isHome ? getColorFromResource(this.awayHalfTimeScore, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.awayHalfTimeScore, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarHalfTimeText);
            venueNameColor = isHome ? getColorFromResource(this.venueName, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.venueName, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarDetailsText);
            awayScoreLabelColor = isHome ? getColorFromResource(this.awayScoreLabel, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.awayScoreLabel, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarHalfTimeText);
            homeNameColor = isHome ? getColorFromResource(this.homeName, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.homeName, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarDetailsText);
            homeScoreColor = isHome ? getColorFromResource(this.homeScore, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarScoreText)
                    : getColorFromResource(this.homeScore, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarScoreText);
            kickoffTimeColor = isHome ? getColorFromResource(this.kickoffTime, uk.co.tribehive.fli.nottingham.R.color.colorHomeMatchToolbarDetailsText)
                    : getColorFromResource(this.kickoffTime, uk.co.tribehive.fli.nottingham.R.color.colorMatchToolbarDetailsText);
        } else {
            awayScoreColor = 0;
            kickoffTimeColor = 0;
            awayHalfTimeScoreColor = 0;
            homeHalfTimeScoreColor = 0;
            competitionColor = 0;
            awayNameColor = 0;
            venueNameColor = 0;
            matchInfoColor = 0;
            awayScoreLabelColor = 0;
            homeNameColor = 0;
            homeScoreColor = 0;
        }
        // the half-time layout is shown only when both half-time scores are present and not negative
        boolean homeHalfTimeScoreShown;
        // Bit 0x100000 is set above only when the home half-time score exists. Example: home
        // half-time 2 and away 1 give VISIBLE; home 2 with away null, or home -1 with away 1, give
        // GONE.
        if ((dirtyFlags & 0x100000L) != 0L) {
            homeHalfTimeScoreShown = homeHalfTimeScoreValue >= 0;
        } else {
            homeHalfTimeScoreShown = false;
        }
        long homeHalfTimeDirty = dirtyFlags & 0x5L;
        if (homeHalfTimeDirty != 0L) {
            // Clears the result again on every match-driven pass, so a missing score can never
            // count as shown through the 0 that safeUnbox gives.
            if (!homeHalfTimeScoreExists) {
                homeHalfTimeScoreShown = false;
            }
            if (homeHalfTimeDirty != 0L) {
                if (homeHalfTimeScoreShown) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            homeHalfTimeScoreShown = false;
        }
        long awayHalfTimeDirty = dirtyFlags & 0x5L;
        if (awayHalfTimeDirty != 0L) {
            // When the home half-time score is not shown, the away one is treated as missing. The
            // away test below can therefore pass only if the home test already did.
            if (!homeHalfTimeScoreShown) {
                awayHalfTimeScoreExists = false;
            }
            if (awayHalfTimeDirty != 0L) {
                if (awayHalfTimeScoreExists) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            awayHalfTimeScoreExists = false;
        }
        boolean halfTimeScoresShown;
        // Bit 0x400 is set just above only when the away half-time score still counts as existing
        // after that adjustment.
        if ((dirtyFlags & 0x400L) != 0L) {
            halfTimeScoresShown = awayHalfTimeScoreValue >= 0;
        } else {
            halfTimeScoresShown = false;
        }
        long halfTimeLayoutDirty = dirtyFlags & 0x5L;
        int halfTimeLayoutVisibility;
        if (halfTimeLayoutDirty != 0L) {
            if (!awayHalfTimeScoreExists) {
                halfTimeScoresShown = false;
            }
            if (halfTimeLayoutDirty != 0L) {
                if (halfTimeScoresShown) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // GONE removes the half-time row's space entirely, whereas the individual score texts
            // use INVISIBLE and keep theirs.
            halfTimeLayoutVisibility = halfTimeScoresShown ? View.VISIBLE : View.GONE;
        } else {
            halfTimeLayoutVisibility = 0;
        }
        // Crest backgrounds and scale depend only on resource booleans, so they are applied on a
        // full invalidation and never on setter changes.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewBindingAdapter.setBackground(this.awayCrest,
                    this.awayCrest.getResources().getBoolean(uk.co.tribehive.fli.nottingham.R.bool.match_show_crest_background)
                            ? getDrawableFromResource(this.awayCrest, uk.co.tribehive.fli.nottingham.R.drawable.team_logo_background)
                            : getDrawableFromResource(this.awayCrest, uk.co.tribehive.fli.nottingham.R.drawable.empty));
            ViewBindingAdapter.setBackground(this.homeCrest,
                    this.homeCrest.getResources().getBoolean(uk.co.tribehive.fli.nottingham.R.bool.match_show_crest_background)
                            ? getDrawableFromResource(this.homeCrest, uk.co.tribehive.fli.nottingham.R.drawable.team_logo_background)
                            : getDrawableFromResource(this.homeCrest, uk.co.tribehive.fli.nottingham.R.drawable.empty));
            // setScaleX and setScaleY exist from API 11, hence the check. When
            // R.bool.show_clarets_live_img is true, both crests are drawn at 0.8 scale, otherwise
            // at 1.0.
            if (getBuildSdkInt() >= 11) {
                this.awayCrest.setScaleX(this.awayCrest.getResources()
                        .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.show_clarets_live_img) ? 0.8F : 1.0F);
                this.awayCrest.setScaleY(this.awayCrest.getResources()
                        .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.show_clarets_live_img) ? 0.8F : 1.0F);
                this.homeCrest.setScaleX(this.homeCrest.getResources()
                        .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.show_clarets_live_img) ? 0.8F : 1.0F);
                this.homeCrest.setScaleY(this.homeCrest.getResources()
                        .getBoolean(uk.co.tribehive.fli.nottingham.R.bool.show_clarets_live_img) ? 0.8F : 1.0F);
            }
        }
        // Writes every match-derived value. The half-time layout visibility is written here too,
        // because it is computed from the same bits.
        if ((dirtyFlags & 0x5L) != 0L) {
            // Receives the team id, which is null when the match or the away team is missing.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadClubCrest(this.awayCrest, awayTeamId);
            TextViewBindingAdapter.setText(this.awayHalfTimeScore, awayHalfTimeScoreText);
            this.awayHalfTimeScore.setVisibility(awayHalfTimeScoreVisibility);
            TextViewBindingAdapter.setText(this.awayScore, awayScoreText);
            this.awayScore.setVisibility(awayScoreVisibility);
            TextViewBindingAdapter.setText(this.awayName, awayTeamShortName);
            com.cysanix.football.ui.common.view.binding.BindingAdapters.setDimension(this.competition, competitionPadding);
            TextViewBindingAdapter.setText(this.competition, matchCompetitionName);
            // The kickoff view gets the raw timestamp, which may be null, and the EEEdMMM adapter
            // formats it.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.EEEdMMM(this.kickoffTime, matchTimestamp);
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadClubCrest(this.homeCrest, homeTeamId);
            TextViewBindingAdapter.setText(this.homeHalfTimeScore, homeHalfTimeScoreText);
            this.homeHalfTimeScore.setVisibility(homeHalfTimeScoreVisibility);
            TextViewBindingAdapter.setText(this.homeScore, homeScoreText);
            this.homeScore.setVisibility(homeScoreVisibility);
            TextViewBindingAdapter.setText(this.homeName, homeTeamShortName);
            this.awayHalfTimeLayout.setVisibility(halfTimeLayoutVisibility);
            // matchInfo is given the whole match, possibly null, instead of a single derived
            // field.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.matchTime(this.matchInfo, match);
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.fromHtml(this.venueName, matchVenueName);
        }
        // Colours are kept apart from text. Example: after setIsHome alone the mask is 0x2, and
        // 0x2 & 0x5 is 0, so the views are recoloured without resetting text or reloading crests.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.awayHalfTimeScore.setTextColor(awayHalfTimeScoreColor);
            this.awayScore.setTextColor(awayScoreColor);
            this.awayName.setTextColor(awayNameColor);
            this.competition.setTextColor(competitionColor);
            this.kickoffTime.setTextColor(kickoffTimeColor);
            this.homeHalfTimeScore.setTextColor(homeHalfTimeScoreColor);
            this.homeScore.setTextColor(homeScoreColor);
            this.homeName.setTextColor(homeNameColor);
            this.awayScoreLabel.setTextColor(awayScoreLabelColor);
            this.matchInfo.setTextColor(matchInfoColor);
            this.venueName.setTextColor(venueNameColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
