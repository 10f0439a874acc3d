/*
 * Declares the single FrameLayout of the polls container fragment and creates instances by
 * inflating fragment_polls_container through DataBindingUtil, with the default binding component
 * unless one is given.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class PollsContainerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected PollsContainerFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
            this.frameLayout = frameLayout;
    }

    @NonNull
    public static PollsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PollsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding created for fragment_polls_container is a subclass of
        // this type; otherwise it throws ClassCastException.
        return (PollsContainerFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_polls_container, root, attachToRoot, bindingComponent);
    }
}
