/*
 * Binds the fragment_ripple_avtv layout and exposes a thumbnail image and a stream video list
 * view. It takes four nullable inputs through abstract setters that a subclass implements: a live
 * flag, an enabled flag, a title and a view model. Only the view model can be read back through a
 * getter; the other three stay in protected fields.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.videos.ripple.view.RippleViewExtensionDelegate;
import com.cysanix.video.stream.ui.StreamSdkVideosView;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentRippleAvtvBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final StreamSdkVideosView videosView;
    /**
     * enabled and live are boxed Booleans, so each may be null as well as true or false.
     */
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected String title;
    @Nullable
    protected RippleViewExtensionDelegate viewModel;
    @Nullable
    protected Boolean live;

    /**
     * The superclass records the component, root and field count, and then the two views are
     * stored in final fields.
     */
    protected FragmentRippleAvtvBinding(@NonNull DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail, StreamSdkVideosView videosView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.videosView = videosView;
    }

    @NonNull
    public static FragmentRippleAvtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRippleAvtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A cast failure here means the layout maps to a different binding class.
        return (FragmentRippleAvtvBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ripple_avtv, root, attachToRoot, component);
    }

    public abstract void setLive(@Nullable Boolean live);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable RippleViewExtensionDelegate viewModel);

    @Nullable
    public RippleViewExtensionDelegate getViewModel() {
        return viewModel;
    }
}
