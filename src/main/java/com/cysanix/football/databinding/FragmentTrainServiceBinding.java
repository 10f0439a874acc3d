/*
 * Binds the train service layout to an origin and a destination. inflate builds
 * R.layout.fragment_train_service through DataBindingUtil, and the abstract setters pass the two
 * strings to the concrete binding. The getters read the protected fields back. The destinations
 * list and its refresh container are exposed as fields for callers to fill.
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

public abstract class FragmentTrainServiceBinding extends ViewDataBinding {

    public final RecyclerView destinationsList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Both fields are plain Strings with no null annotation, and they start as null.
     */
    protected String origin;
    protected String destination;

    protected FragmentTrainServiceBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , RecyclerView destinationsList
            , SwipeRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.destinationsList = destinationsList;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentTrainServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTrainServiceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((FragmentTrainServiceBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_train_service, root, attachToRoot, bindingComponent));
    }

    /**
     * The two setters are independent of each other. A getter returns null for any value not yet
     * stored.
     */
    public abstract void setOrigin(String origin);

    public abstract void setDestination(String destination);

    public String getDestination() {
        return destination;
    }

    public String getOrigin() {
        return origin;
    }
}
