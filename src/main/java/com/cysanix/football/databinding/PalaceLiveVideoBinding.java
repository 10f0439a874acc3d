/*
 * Binds a live-video screen. Four setters store the view model, the live flag, the title and the
 * video, and each marks a bit in mDirtyFlags. Later, executeBindings reads and clears those bits
 * and updates only the views whose inputs changed. The live flag picks the audio icon drawable,
 * while the presence of title and video controls the visibility of the title layout, the overlay,
 * and the watch and share buttons. Two PositionClickListener instances send taps on the watch and
 * share buttons to onItemClick, which passes them to the view model with the current video or
 * title.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.videos.palace.model.PalaceVideo;
import com.cysanix.football.ui.common.view.binding.BindingAdapters;
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveViewModel;

import uk.co.tribehive.fli.nottingham.R;

public class PalaceLiveVideoBinding extends FragmentPalaceLiveBinding implements
        PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container;
    /**
     * Holds the changed inputs: 0x1 view model, 0x2 live, 0x4 title, 0x10 video, 0x20 full rebind.
     * Bits from 0x40 up are set only on the local copy inside executeBindings, to record which
     * branch was taken. It starts at -1, so every bit is set until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout titleLayout;
    private final RelativeLayout overlayLayout;
    private final RelativeLayout watchButton;
    private final RelativeLayout shareButton;
    private final ImageView audioIcon;
    private final android.view.View.OnClickListener onVideoClick;
    private final android.view.View.OnClickListener onTitleClick;

    public PalaceLiveVideoBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // Six view slots are located in the inflated tree; with no includes and no id map, views
        // are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private PalaceLiveVideoBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);

        // Slot order must match the tagged views of the layout, and each tag is reset to null once
        // the view reference is held.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[2];
        this.overlayLayout.setTag(null);
        this.watchButton = (RelativeLayout) bindings[3];
        this.watchButton.setTag(null);
        this.shareButton = (RelativeLayout) bindings[4];
        this.shareButton.setTag(null);
        this.audioIcon = (ImageView) bindings[5];
        this.audioIcon.setTag(null);

        this.setRootTag(root);

        // The ids 1 and 2 are the values onItemClick switches on, so changing one here means
        // changing the matching case there.
        onVideoClick = new PositionClickListener(this, 1);
        onTitleClick = new PositionClickListener(this, 2);

        // Must run last, after every view and listener field is assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone triggers every update, since every input mask
            // tested in executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((PalaceLiveViewModel) variable);
        }
        else if (53 == variableId) {
            setLive((Boolean) variable);
        }
        else if (80 == variableId) {
            setTitle((String) variable);
        }
        else if (27 == variableId) {
            setSubtitle((String) variable);
        }
        else if (93 == variableId) {
            setVideo((PalaceVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every flag-setting setter keeps the same order: store the value, mark its bit under the
     * lock, notify observers of the id, then request a rebind so executeBindings sees the bit.
     */
    @Override
    public void setViewModel(@Nullable PalaceLiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLive(@Nullable Boolean Live) {
        this.live = Live;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
    }
    @Override
    public void setVideo(@Nullable PalaceVideo Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PalaceLiveViewModel viewModel = this.viewModel;
        Boolean live = this.live;
        String title = this.title;
        Drawable audioIconAndroidDrawableLiveAudioRAndroidDrawableLiveAudioActiveIConAndroidDrawableLiveAudioConAndroidDrawableLiveAudioAugConAndroidDrawableLiveAudioActiveAugCon = null;
        PalaceVideo video = this.video;

        boolean isLive = false;
        boolean viewModelIsNotNull = false;
        boolean videoIsNotNull = false;
        boolean isTitleEmptyTitle = false;
        boolean videoIsNull = false;
        boolean titleNotNull = false;
        int viewModelNotNullVideoNull = 0;
        int titleEmptyTitleVideoNotNull = 0;
        boolean titleEmptyTitleVideoIsNull = false;

        // safeUnbox turns a null live flag into false, so null shows live_audio rather than
        // live_audio_active.
        if ((dirtyFlags & 0x22L) != 0) {
            isLive = ViewDataBinding.safeUnbox(live);
            if((dirtyFlags & 0x22L) != 0) {
                if(isLive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if(isLive) {
                    audioIconAndroidDrawableLiveAudioRAndroidDrawableLiveAudioActiveIConAndroidDrawableLiveAudioConAndroidDrawableLiveAudioAugConAndroidDrawableLiveAudioActiveAugCon =
                        getDrawableFromResource(audioIcon, R.drawable.live_audio_active);
            }
            else {
                    audioIconAndroidDrawableLiveAudioRAndroidDrawableLiveAudioActiveIConAndroidDrawableLiveAudioConAndroidDrawableLiveAudioAugConAndroidDrawableLiveAudioActiveAugCon =
                        getDrawableFromResource(audioIcon, R.drawable.live_audio);
            }
        }
        // Example with title and video both null: isTitleEmptyTitle is true, so 0x200 and 0x400
        // are marked and both video checks below run. videoIsNull becomes true, so the title
        // layout gets toVisibility(true) and the overlay gets toVisibility(false).
        if ((dirtyFlags & 0x34L) != 0) {
            isTitleEmptyTitle = (title) == (null);
            titleNotNull = (title) != (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(isTitleEmptyTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            videoIsNotNull = (video) != (null);
        }
        // The 0x200 and 0x400 bits are set only when the title is null, so only then is the video
        // examined here; with a non-null title the overlay decision needs no video read.
        if((dirtyFlags & 0x600L) != 0) {
            if((dirtyFlags & 0x400L) != 0) {
                videoIsNotNull = (video) != (null);
            }
            if((dirtyFlags & 0x200L) != 0) {
                videoIsNull = (video) == (null);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The overlay depends on title or video being present, while the title layout depends
            // on both being null. For example, a non-null title with a null video gives true for
            // the overlay and false for the title layout.
            viewModelIsNotNull = (titleNotNull) ? true : (videoIsNotNull);
            titleEmptyTitleVideoIsNull = (isTitleEmptyTitle) ? (videoIsNull) : false;
            titleEmptyTitleVideoNotNull = BindingAdapters.toVisibility(titleEmptyTitleVideoIsNull);
            viewModelNotNullVideoNull = BindingAdapters.toVisibility(viewModelIsNotNull);
        }

        // Listeners are attached only on a full rebind. Because each tap reads the current fields,
        // they need no re-attaching when inputs change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.watchButton.setOnClickListener(onVideoClick);
            this.shareButton.setOnClickListener(onTitleClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleLayout.setVisibility(titleEmptyTitleVideoNotNull);
            this.overlayLayout.setVisibility(viewModelNotNullVideoNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.watchButton.setVisibility(BindingAdapters.toVisibility(videoIsNotNull));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.shareButton.setVisibility(BindingAdapters.toVisibility(titleNotNull));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.audioIcon, audioIconAndroidDrawableLiveAudioRAndroidDrawableLiveAudioActiveIConAndroidDrawableLiveAudioConAndroidDrawableLiveAudioAugConAndroidDrawableLiveAudioActiveAugCon);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position is the id given to each PositionClickListener in the constructor: 1 for the
        // watch button and 2 for the share button.
        switch(position) {
            case 1: {
                // View Model
                PalaceLiveViewModel viewModel = this.viewModel;
                // Video
                PalaceVideo video = this.video;

                boolean viewModelEmptyViewModelVideoNullVideo = false;

                boolean dataBindingViewModelIsNotNullVideo = (viewModel) != (null);

                // Taps are dropped while no view model is set; the video is passed as it is, even
                // when null.
                if (dataBindingViewModelIsNotNullVideo) {


                    viewModelEmptyViewModelVideoNullVideo = true;
                }
                if (viewModelEmptyViewModelVideoNullVideo) {
                    viewModel.onVideoClicked(video);
                }
                break;
            }
            case 2: {
                // View Model
                PalaceLiveViewModel viewModel = this.viewModel;
                // Title
                String title = this.title;

                boolean viewModelEmptyViewModelTitleTitle = false;

                boolean dataBindingViewModelIsNotNullTitle = (viewModel) != (null);

                // As with the video case, a null title is still forwarded once a view model
                // exists.
                if (dataBindingViewModelIsNotNullTitle) {


                    viewModelEmptyViewModelTitleTitle = true;
                }
                if (viewModelEmptyViewModelTitleTitle) {
                    viewModel.onTitleClicked(title);
                }
                break;
            }
        }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
