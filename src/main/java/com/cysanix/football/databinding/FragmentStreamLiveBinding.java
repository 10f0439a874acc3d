/*
 * Connects the live stream layout to its data. inflate builds R.layout.fragment_stream_live
 * through DataBindingUtil, and the abstract setters pass a video listener, three text lines and
 * three flags to the concrete binding. Only the outer scroll view is exposed as a field. The
 * protected fields hold the bound values for the subclass, and none of them has a getter here.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.videos.view.VideoItemListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentStreamLiveBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NestedScrollView rootScrollView;
    // variables
    @Nullable
    protected VideoItemListener video;
    @Nullable
    protected String headline;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String footer;
    /**
     * Boxed, unlike the two flags below, so null is a possible value. The primitive flags start as
     * false until set.
     */
    @Nullable
    protected Boolean isLocked;
    protected boolean isLive;
    protected boolean isPlaying;

    protected FragmentStreamLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , NestedScrollView rootScrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootScrollView = rootScrollView;
    }

    //initialize
    @NonNull
    public static FragmentStreamLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStreamLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStreamLiveBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_stream_live, root, attachToRoot, bindingComponent);
    }
    public abstract void setVideo(@Nullable VideoItemListener video);

    public abstract void setHeadline(@Nullable String headline);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setFooter(@Nullable String footer);

    /**
     * Takes the boxed Boolean, so callers may pass null. setLive and setPlaying take primitives
     * and cannot.
     */
    public abstract void setLocked(@Nullable Boolean isLocked);

    public abstract void setLive(boolean isLive);

    public abstract void setPlaying(boolean isPlaying);
}
