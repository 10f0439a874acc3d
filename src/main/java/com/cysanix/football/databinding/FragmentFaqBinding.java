/*
 * Binds the FAQ screen, whose only exposed view is its scroll container, and inflates fragment_faq
 * into that binding.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;

    protected FragmentFaqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The scroll view is the only view reference kept here; any other part of the layout is
        // reached through getRoot.
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with DataBindingUtil's default component, so both
        // overloads yield the same binding type for the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_faq, root, attachToRoot, bindingComponent);
    }

}
