/*
 * Gives typed access to the train stations layout. inflate builds R.layout.fragment_train through
 * DataBindingUtil and casts it to this type, exposing the stations list and its pull-to-refresh
 * container. The binding declares no variables, so callers fill the list and drive the refresh
 * state themselves.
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

public abstract class FragmentTrainBinding extends ViewDataBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView stationsList;

    protected FragmentTrainBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView stationsList) {
        // The base constructor must run first, and only then are the two view references stored.
        // Being final, they cannot be replaced later.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stationsList = stationsList;
    }

    public static FragmentTrainBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static FragmentTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((FragmentTrainBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_train, root, attachToRoot, bindingComponent));
    }
}
