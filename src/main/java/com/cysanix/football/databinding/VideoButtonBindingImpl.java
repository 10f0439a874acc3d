/*
 * Binds a one-view layout whose root is the button, and passes its clicks to the listener stored
 * by setVideo. setVideo marks bit 0x1, while executeBindings acts only on the full-rebind bit 0x2.
 * That bit attaches the click listener once, and the listener is read when the click happens.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.videos.view.VideoItemListener;

public class VideoButtonBindingImpl extends VideoButtonBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public VideoButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view itself is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VideoButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 74 is accepted, and it stores the listener; other ids return false.
        if (74 == variableId) {
            setVideo((VideoItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, since the base class declares no setter. Callers using setVariable reach it
     * through id 74.
     */
    public void setVideo(VideoItemListener Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysanix.football.ui.videos.view.VideoItemListener video = mVideo;

        // For example, after setVideo alone the flags are 0x1, and 0x1 & 0x2 is 0, so the button
        // is untouched. The existing listener already reads mVideo.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // video
        com.cysanix.football.ui.videos.view.VideoItemListener video = mVideo;
        // video != null
        boolean videoJavaLangObjectNull = false;



        videoJavaLangObjectNull = (video) != (null);
        // With no listener set, the tap is ignored.
        if (videoJavaLangObjectNull) {


            video.onButtonClick();
        }
    }

    /**
     * The local field count is 0, so nothing observable is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
