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
public abstract class LiveScoresFragmentBinding extends ViewDataBinding {

    public final RecyclerView scoresList;

    public final SwipeRefreshLayout swipeRefresh;

    protected LiveScoresFragmentBinding(DataBindingComponent __bindingComponent, View __root, int __localFieldCount, RecyclerView scoresList, SwipeRefreshLayout swipeRefresh) {
        super(__bindingComponent, __root, __localFieldCount);
        this.scoresList = scoresList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Uses the app-wide default component held by DataBindingUtil.
     */
    public static LiveScoresFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LiveScoresFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LiveScoresFragmentBinding)DataBindingUtil.<LiveScoresFragmentBinding>inflate(inflater, R.layout.fragment_live_scores, root, attachToRoot, bindingComponent);
    }
}
