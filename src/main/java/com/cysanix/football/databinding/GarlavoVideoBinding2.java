/*
 * Binds a video screen: a header image, two text views, a subscribe panel with a button label, and
 * one click listener, all driven by six variables set from outside. Each setter stores its value,
 * raises its own dirty bit and requests a rebind. executeBindings then recomputes only the views
 * whose bits are set, and bit 0x40 from invalidateAll forces all of them. The activity is never
 * pushed to a view; the click callback reads it, together with the subscription and playing flags,
 * when the image is tapped.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.videos.model.GarlavoVideo;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity;
import com.garlavo.media.control.impl.CommonVideoView;

import uk.co.tribehive.fli.nottingham.R;

public class GarlavoVideoBinding2 extends ActivityGarlavoVideoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by plain id take slots 8 to 17, and slots 0 to 7 come from binding tags,
        // giving eighteen slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player_controller, 8);
        sViewsWithIds.put(R.id.fullscreen_content, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.logo_iv, 12);
        sViewsWithIds.put(com.cysanix.fanscore2.R.id.toolbar, 13);
        sViewsWithIds.put(R.id.video_container, 14);
        sViewsWithIds.put(R.id.video_play, 15);
        sViewsWithIds.put(R.id.subscribe_icon, 16);
        sViewsWithIds.put(R.id.snackbar_coordinator, 17);
    }

    // views
    @NonNull
    private final FrameLayout playerContainer2;
    @NonNull
    private final RelativeLayout subscribeContainer;
    @NonNull
    private final TextView subscribeButtonText;
    @NonNull
    private final TextView descriptionText;
    // holder for activated future flag values
    private long mDirtyFlags = -1L;
    private final View.OnClickListener playerClickListener;

    public GarlavoVideoBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GarlavoVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives its views by slot index; slots 0, 3, 4 and 7 are kept here as
        // private fields instead.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[10]
                , (CollapsingToolbarLayout) bindings[11]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[12]
                , (CoordinatorLayout) bindings[17]
                , (ImageView) bindings[16]
                , (TextView) bindings[5]
                , (Toolbar) bindings[13]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[15]
                , (CommonVideoView) bindings[1]
                , (View) bindings[8]
                , (ImageView) bindings[2]
        );
        this.titleView.setTag(null);
        this.playerContainer2 = ((FrameLayout) bindings[0]);
        this.playerContainer2.setTag(null);
        this.subscribeContainer = ((RelativeLayout) bindings[3]);
        this.subscribeContainer.setTag(null);
        this.subscribeButtonText = ((TextView) bindings[4]);
        this.subscribeButtonText.setTag(null);
        this.descriptionText = ((TextView) bindings[7]);
        this.descriptionText.setTag(null);
        this.dateView.setTag(null);
        this.videoView.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // Position 1 is reported on tap, but onItemClick ignores the position because this is the
        // only listener.
        this.playerClickListener = new PositionClickListener(this, 1);
        // invalidate target to trigger re-binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 activity, 0x2 description, 0x4 title, 0x8 showControls, 0x10 video,
            // 0x20 playing, 0x40 full invalidation. Bits above 0x40 are used only inside
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (74 == variableId) {
            setActivity((GarlavoVideoActivity) variable);
        } else if (94 == variableId) {
            setDescription((String) variable);
        } else if (73 == variableId) {
            setTitle((String) variable);
        } else if (43 == variableId) {
            setShowControls((Boolean) variable);
        } else if (93 == variableId) {
            setVideo((GarlavoVideo) variable);
        } else if (63 == variableId) {
            setPlaying((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(GarlavoVideoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x1 is in none of the masks tested by executeBindings, so a new activity changes
            // no view; only onItemClick reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setShowControls(Boolean showControls) {
        this.showControls = showControls;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setVideo(GarlavoVideo video) {
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setPlaying(Boolean playing) {
        // Kept in the isPlaying field, which onItemClick passes as the second argument to
        // playVideo.
        this.isPlaying = playing;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarlavoVideoActivity activity = this.activity;
        String description = this.description;
        String title = this.title;
        Boolean showControls = this.showControls;
        GarlavoVideo video = this.video;
        Boolean playing = this.isPlaying;
        int videoControllerVisibility = 0;
        String subscriptionText = null;
        String dateBinding = null;
        String videoDescription = null;
        boolean subscribed = false;
        boolean isPlaying = false;

        // Mask 0x68 covers showControls, playing and full invalidation; safeUnbox turns a null
        // showControls into false.
        if ((dirtyFlags & 0x68L) != 0) {
            subscribed = safeUnbox(showControls);
            if ((dirtyFlags & 0x68L) != 0) {
                if (subscribed) {
                    dirtyFlags |= 0x400L;
                } else {
                    // Bit 0x200 marks the not-subscribed branch, and playing is read below only in
                    // that branch, so a true showControls makes playing irrelevant.
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if (subscribed) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // The button text resource comes from the same unboxed showControls value, so a
                // null showControls selects garlavo_check_subscription.
                int subscribeText = subscribed ? R.string.garlavo_subscribe_now : R.string.garlavo_check_subscription;
                subscriptionText = subscribeButtonText.getResources().getString(subscribeText);
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // A null video leaves both strings null, which clears both text views below.
            if (video != null) {
                // read video.formatDate
                dateBinding = video.formatDate();
                videoDescription = video.getDescription();
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            isPlaying = safeUnbox(playing);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // Worked cases: showControls true gives VISIBLE whatever playing is; showControls
            // false with playing true gives VISIBLE; false or null with playing false or null
            // gives GONE.
            isPlaying = isPlaying || subscribed;
            if ((dirtyFlags & 0x68L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            videoControllerVisibility = isPlaying ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // titleView receives the formatted date and descriptionText the video's own
            // description; the description variable goes to dateView below.
            TextViewBindingAdapter.setText(titleView, dateBinding);
            TextViewBindingAdapter.setText(descriptionText, videoDescription);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            subscribeContainer.setVisibility(videoControllerVisibility);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(subscribeButtonText, subscriptionText);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(dateView, description);
        }

        // Only full invalidation attaches the listener, so it is set on the first bind and after
        // each invalidateAll but not on ordinary variable changes.
        if ((dirtyFlags & 0x40L) != 0) {
            logoImage.setOnClickListener(playerClickListener);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Passes the title variable as the image argument along with a placeholder colour
            // name. This reruns only when the title changes or on full invalidation.
            ImageViewBindingAdapter.loadImageWithPlaceholderColor(logoImage, title, "material_grey_200");
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // Fields are read at tap time, so the values passed are the current ones even if a rebind
        // is still pending. The boxed flags may be null and are passed on unchanged, and a null
        // activity makes the tap a no-op.
        boolean needToInvokeItemClickId = false;
        GarlavoVideoActivity activity = this.activity;
        Boolean playing = this.isPlaying;
        Boolean isSubscribed = this.showControls;
        needToInvokeItemClickId = activity != null;

        if (needToInvokeItemClickId) {
            activity.playVideo(isSubscribed, playing);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }
}
