/*
 * Binds six variables into the video screen's views. Each setter stores its value, sets one dirty
 * bit under the lock and requests a rebind. executeBindings takes and clears the bits, works out
 * visibilities from the Boolean flags (reading null as false), and writes only to the views whose
 * inputs changed. The views found by id are handed to the superclass constructor as its fields,
 * while the root, the title text and headerLayout2 are kept here.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public class VideoPlayerBinding extends VideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id table below maps views by resource id to slots 5
        // to 11, and slots 0 to 4 hold the root and the views with bound values.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullscreen_content, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.logo_iv, 8);
        // This id comes from the com.cysanix.fanscore2 resources, not from this module's, so
        // the layout must use that same id.
        sViewsWithIds.put(com.cysanix.fanscore2.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.video_container, 10);
        sViewsWithIds.put(R.id.video_player, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout fullscreenContent;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.RelativeLayout headerLayout2;

    public VideoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots in all, 0 to 11; the superclass receives slots 2, 3 and 5 to 11 as its view
        // fields, in the order its constructor declares them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // Slots 0, 1 and 4 are kept here as a FrameLayout, the title TextView and a
        // RelativeLayout. Their tags, and those of the two inherited image views, are cleared
        // after mapping.
        this.fullscreenContent = (android.widget.FrameLayout) bindings[0];
        this.fullscreenContent.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.headerLayout2 = (android.widget.RelativeLayout) bindings[4];
        this.headerLayout2.setTag(null);
        this.thumbnail.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets the title text and every visibility and image
        // from the current values, any of which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask executeBindings uses, so it alone forces every view
                // update; there are no child bindings to invalidate.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no children, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six ids, each matching the id its setter notifies; an unknown id returns false. A value
        // of the wrong type for its Boolean, Video or String setter fails the cast with
        // ClassCastException.
        if (62 == variableId) {
            setShowControls((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsMuted((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setVideo((com.cysanix.football.data.videos.model.Video) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowControls(@Nullable java.lang.Boolean ShowControls) {
        // Every setter stores the value and ORs its bit inside the lock, so executeBindings cannot
        // drop it. It then notifies the property id and requests a rebind, even when the value is
        // unchanged.
        this.showControls = ShowControls;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.isPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsMuted(@Nullable java.lang.Boolean IsMuted) {
        this.isMuted = IsMuted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable com.cysanix.football.data.videos.model.Video Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        this.isLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter running during this pass
            // marks the next one instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showControls = this.showControls;
        java.lang.Boolean isPlaying = this.isPlaying;
        java.lang.Boolean isMuted = this.isMuted;
        com.cysanix.football.data.videos.model.Video video = this.video;
        java.lang.String title = this.title;
        java.lang.String videoImage = null;
        java.lang.Boolean isLive = this.isLive;
        // These int visibilities default to 0, which equals View.VISIBLE. Each is written to its
        // view only under the same mask that computes it, so the default is never applied.
        int headerVisibility = 0;
        int titleVisibility = 0;
        int thumbnailVisibility = 0;
        boolean isMutedBool = false;
        boolean visible = false;

        // Mask 0x42 means isPlaying changed or a full rebind is due. A null isPlaying unboxes to
        // false, so headerLayout2 becomes GONE.
        if ((dirtyFlags & 0x42L) != 0) {
                // read ViewDataBinding.safeUnbox(isPlaying)
                visible = ViewDataBinding.safeUnbox(isPlaying);
            // Records which branch was taken in the local flags, using bits 0x4000 and 0x2000 from
            // the mapping below.
            if((dirtyFlags & 0x42L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read ViewDataBinding.safeUnbox(isPlaying) ? View.VISIBLE : View.GONE
                headerVisibility = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isMuted is unboxed under mask 0x45, which also covers showControls, because the title
        // visibility below depends on both values.
        if ((dirtyFlags & 0x45L) != 0) {
                // read ViewDataBinding.safeUnbox(isMuted)
                isMutedBool = ViewDataBinding.safeUnbox(isMuted);
            if((dirtyFlags & 0x45L) != 0) {
                if(isMutedBool) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The image is read only for a non-null video; otherwise videoImage stays null, and null
        // is what the image loader receives.
        if ((dirtyFlags & 0x48L) != 0 && video != null) {
                // read video.image
                videoImage = video.getImage();
        }
        // The same local visible is reused here. Each block reads it only right after setting it,
        // so an earlier value never carries over.
        if ((dirtyFlags & 0x60L) != 0) {
                // read ViewDataBinding.safeUnbox(isLive)
                visible = ViewDataBinding.safeUnbox(isLive);
            if((dirtyFlags & 0x60L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ViewDataBinding.safeUnbox(isLive) ? View.VISIBLE : View.GONE
                thumbnailVisibility = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title shows only when muted and showControls is true. With isMuted false the choice
        // is Boolean.FALSE, and with isMuted true a null showControls unboxes to false, so both
        // give GONE; isMuted true with showControls true gives VISIBLE.
        if ((dirtyFlags & 0x45L) != 0) {
                // read ViewDataBinding.safeUnbox(isMutedBool ? showControls : false)
                visible = ViewDataBinding.safeUnbox(isMutedBool ? showControls : java.lang.Boolean.FALSE);
            if((dirtyFlags & 0x45L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read ViewDataBinding.safeUnbox(isMutedBool ? showControls : false) ? View.VISIBLE : View.GONE
                titleVisibility = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Mask 0x50 is a title change (0x10) or a full rebind (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.headerLayout2.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Thumbnail visibility follows isLive: VISIBLE when true, GONE when false or null.
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The video's image and the placeholder name are passed to playButton. Changing only
            // the title or the flags does not reload it, because only the mask 0x48 reaches this
            // call.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadImageWithPlaceholderDrawable(this.playButton, videoImage, "news_placeholder");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showControls
        flag 1 (0x2L): isPlaying
        flag 2 (0x4L): isMuted
        flag 3 (0x8L): video
        flag 4 (0x10L): title
        flag 5 (0x20L): isLive
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(isMuted) is false
        flag 8 (0x100L): safeUnbox(isMuted) is true
        flag 9 (0x200L): titleText hidden
        flag 10 (0x400L): titleText visible
        flag 11 (0x800L): safeUnbox(isLive) is false
        flag 12 (0x1000L): safeUnbox(isLive) is true
        flag 13 (0x2000L): safeUnbox(isPlaying) is false
        flag 14 (0x4000L): safeUnbox(isPlaying) is true
    flag mapping end*/
}
