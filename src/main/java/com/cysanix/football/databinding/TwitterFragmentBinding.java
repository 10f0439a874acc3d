/*
 * Declares the typed view references for the fragment_twitter layout (an empty-state text, a list
 * and a swipe-to-refresh container) and the static inflate methods that build a binding from that
 * layout through DataBindingUtil.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

public abstract class TwitterFragmentBinding extends ViewDataBinding {

    // fields
    public final TextView emptyView;
    public final ListView listView;
    public final SwipeRefreshLayout swipeRefresh;

    // methods

    protected TwitterFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView emptyView
            , ListView listView
            , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
    }

    public static TwitterFragmentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TwitterFragmentBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only when DataBindingUtil resolves fragment_twitter to a subclass of
        // this type; any other binding class throws ClassCastException.
        return (TwitterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_twitter, root, attachToRoot, bindingComponent);
    }


}
