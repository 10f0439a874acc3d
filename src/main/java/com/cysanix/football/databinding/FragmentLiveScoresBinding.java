/*
 * Abstract data-binding base for the live scores layout. It exposes the scores list and its
 * swipe-to-refresh wrapper as public final fields, which the concrete subclass hands to the
 * constructor. With no variables, callers use it only for typed access to these views. The
 * three-argument inflate delegates to the four-argument one, which inflates fragment_live_scores
 * through DataBindingUtil.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Exposes the list and the swipe-refresh container of fragment_live_scores. It has no bindable
 * variables.
 */
public abstract class FragmentLiveScoresBinding extends ViewDataBinding {

    public final RecyclerView recycler;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass must pass the list before the refresh layout, the order in which they are
     * assigned.
     */
    protected FragmentLiveScoresBinding(DataBindingComponent __bindingComponent, View __root, int __localFieldCount, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        super(__bindingComponent, __root, __localFieldCount);
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the app-wide default component held by DataBindingUtil.
     */
    public static FragmentLiveScoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveScoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only while fragment_live_scores resolves to this binding class.
        // Otherwise a ClassCastException is thrown here.
        return (FragmentLiveScoresBinding)DataBindingUtil.<FragmentLiveScoresBinding>inflate(inflater, R.layout.fragment_live_scores, root, attachToRoot, bindingComponent);
    }
}
