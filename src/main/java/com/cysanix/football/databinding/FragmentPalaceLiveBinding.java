/*
 * Binds the fragment_palace_live layout, which exposes no view fields, so all of its content comes
 * from bound variables. A view model, a title, a live flag and a video are passed through abstract
 * setters implemented by a subclass. There are no getters, so the values can be read back only
 * inside that subclass.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.videos.palace.model.PalaceVideo;
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveViewModel;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentPalaceLiveBinding extends ViewDataBinding {

    protected PalaceLiveViewModel viewModel;

    /**
     * Null until a subclass setter stores a value.
     */
    protected String title;

    protected String subtitle;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    protected Boolean live;

    protected PalaceVideo video;

    /**
     * Takes no view arguments because the layout exposes no views by id.
     */
    protected FragmentPalaceLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PalaceLiveViewModel viewModel);

    public abstract void setTitle(@Nullable String title);

    public abstract void setLive(@Nullable Boolean live);

    public abstract void setVideo(@Nullable PalaceVideo video);

    public static FragmentPalaceLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPalaceLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPalaceLiveBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_palace_live, root, attachToRoot, bindingComponent);
    }
}
