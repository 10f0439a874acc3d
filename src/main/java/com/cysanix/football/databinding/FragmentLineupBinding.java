/*
 * Abstract data-binding base for the lineup layout. It holds the container frame and the list as
 * public final fields that the concrete subclass supplies through the constructor. With no
 * variables, the binding only gives typed access to these two views. Both inflate overloads end in
 * the same DataBindingUtil call, and the shorter one fills in the default component.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Exposes the two views of fragment_lineup. It has no bindable variables.
 */
public abstract class FragmentLineupBinding extends ViewDataBinding {

    public final FrameLayout lineupContainer;

    public final RecyclerView lineupList;

    protected FragmentLineupBinding(DataBindingComponent __bindingComponent, View __root, int __localFieldCount, FrameLayout lineupContainer, RecyclerView lineupList) {
        super(__bindingComponent, __root, __localFieldCount);
        this.lineupContainer = lineupContainer;
        this.lineupList = lineupList;
    }

    /**
     * Uses the app-wide default component held by DataBindingUtil.
     */
    public static FragmentLineupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLineupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The type witness already fixes the result type, so the explicit cast adds nothing. A
        // layout mapped to another binding class would still fail here with a ClassCastException.
        return (FragmentLineupBinding)DataBindingUtil.<FragmentLineupBinding>inflate(inflater, R.layout.fragment_lineup, root, attachToRoot, bindingComponent);
    }
}
