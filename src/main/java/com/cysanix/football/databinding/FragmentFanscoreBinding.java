/*
 * Binds the fan score screen's root layout and the frame that holds its content. It also carries
 * the presenter callbacks object that the layout reads as fanscoreViewModel. Only a setter is
 * declared for that variable, so code outside can hand it in but cannot read it back through this
 * class.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fanscore.view.FanScorePresenterCallbacks;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentFanscoreBinding extends ViewDataBinding {
    @Nullable
    protected FanScorePresenterCallbacks fanscoreViewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout fanscoreContainer;

    /**
     * rootLayout and fanscoreContainer are different view types, so the compiler catches a swapped
     * argument order.
     */
    protected FragmentFanscoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, FrameLayout fanscoreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fanscoreContainer = fanscoreContainer;
    }

    /**
     * Accepts null; the concrete subclass decides what the layout does when it has no callbacks.
     */
    public abstract void setFanscoreViewModel(@Nullable FanScorePresenterCallbacks fanscoreViewModel);

    @NonNull
    public static FragmentFanscoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFanscoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fanscore, root, attachToRoot, bindingComponent);
    }

}
