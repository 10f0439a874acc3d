/*
 * Binds a video item: its name, formatted date and thumbnail URL go into text and image views, and
 * a tap on the card hands the video to the delegate. Setters mark dirty bits (delegate 0x1, video
 * 0x2, full rebind 0x4) and request a rebind. executeBindings consumes the bits and updates only
 * the views whose inputs changed. The thumbnail URL comes from the delegate, so it is recomputed
 * when either value changes, while the texts depend on the video alone.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.videos.model.GarlavoVideo;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoViewExtensionDelegate;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class GarlavoVideoBindingImpl extends GarlavoVideoBinding3 implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings locates all five views through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final CardView cardView;
    private final FrameLayout thumbnailContainer;
    private final ImageView thumbnail;
    private final TextView nameText;
    private final TextView dateText;
    // listeners
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public GarlavoVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, GarlavoVideoBindingImpl.sViewsWithIds));
    }

    private GarlavoVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root container and slot 1 the card that later receives the click listener;
        // tags are cleared once each view is captured.
        this.thumbnailContainer = (FrameLayout) bindings[0];
        this.thumbnailContainer.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.thumbnail = (ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which both masks 0x6 and 0x7 contain, so a full rebind refreshes the texts,
     * the image and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // GarlavoLiveViewBindingImpl also maps id 74 to its delegate. Each id must match the one
        // its setter passes to notifyPropertyChanged.
        if (74 == variableId) {
            setDelegate((GarlavoVideoViewExtensionDelegate) variable);
        } else if (93 == variableId) {
            setVideo((GarlavoVideo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which only mask 0x7 includes, so a new delegate refreshes the thumbnail but
     * not the texts.
     */
    @Override
    public void setDelegate(GarlavoVideoViewExtensionDelegate delegate) {
        this.videoDelegate = delegate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies in both masks, so a new video refreshes the texts and the thumbnail.
     */
    @Override
    public void setVideo(GarlavoVideo video) {
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringFormatImageUrlVideo = null;
        String videoFormatDate = null;
        String videoName = null;
        boolean videoNotEqualNull = false;
        GarlavoVideoViewExtensionDelegate delegate = this.videoDelegate;
        GarlavoVideo video = this.video;


        // A null video leaves name and date null, and those nulls are passed to the text views.
        videoNotEqualNull = (video) != (null);
        if ((dirtyFlags & 0x6L) != 0) {
            if (videoNotEqualNull) {
                videoFormatDate = video.formatDate();
            }
            if (videoNotEqualNull) {
                videoName = video.getName();
            }
        }
        // The delegate formats the URL even for a null video; with no delegate the URL stays null
        // and the loader receives null with the placeholder colour name.
        if ((dirtyFlags & 0x7L) != 0) {
            if (delegate != null) {
                javaLangStringFormatImageUrlVideo = delegate.formatImageUrl(video);
            }
        }
        // The card listener is set only on a full rebind; the click reads the current delegate and
        // video when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.loadImageWithPlaceholderColor(this.thumbnail, javaLangStringFormatImageUrlVideo, "material_grey_200");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, videoName);
            TextViewBindingAdapter.setText(this.dateText, videoFormatDate);
        }
    }

    /**
     * The single listener uses callback id 1, so the id is not checked. With no delegate the tap
     * is dropped; otherwise showVideo receives the video, which may be null.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        GarlavoVideoViewExtensionDelegate videoDelegate = this.videoDelegate;
        GarlavoVideo video = this.video;
        boolean videoDelegateNotNull = (videoDelegate) != (null);
        if (videoDelegateNotNull) {
            videoDelegate.showVideo(video);
        }
    }

    /**
     * No observable fields exist, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
