/*
 * Declares the abstract data binding for fragment_train_station. The static inflate methods hand
 * the layout to DataBindingUtil, which builds the concrete subclass and passes the five views into
 * the protected constructor. Callers then read the public view fields directly and push the
 * presenter, station name, code and departure time through the abstract setters, which the
 * subclass implements over the protected fields.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.ui.travel.train.view.TrainStationPresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Base binding for fragment_train_station. It exposes five views and holds the station name, code,
 * departure time and presenter for the implementation.
 */
public abstract class FragmentTrainStationBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so they keep pointing at the same
     * inflated views for the binding's whole life.
     */
    public final CoordinatorLayout rootLayout;
    public final FloatingActionButton floatingButton;
    public final FrameLayout container;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView stationList;

    /**
     * These fields are set only through the abstract setters below.
     */
    protected String stationName;
    protected String stationCode;
    protected String departureTime;
    protected TrainStationPresenter presenter;

    protected FragmentTrainStationBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , CoordinatorLayout rootLayout
            , FloatingActionButton floatingButton
            , FrameLayout container
            , SwipeRefreshLayout refreshLayout
            , RecyclerView stationList
    ) {
        // super has to run before the fields are assigned, and localFieldCount tells the base
        // class how many observable fields it may watch.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.floatingButton = floatingButton;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.stationList = stationList;
    }

    public static FragmentTrainStationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout params for the inflated root view even when attachToRoot is false; with
     * attachToRoot true the view is also added to root.
     */
    public static FragmentTrainStationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while fragment_train_station is a data binding layout bound to this
        // class.
        return ((FragmentTrainStationBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_train_station, root, attachToRoot, bindingComponent));
    }

    public abstract void setPresenter(TrainStationPresenter presenter);

    public abstract void setStationName(String stationName);

    public abstract void setStationCode(String stationCode);

    /**
     * departureTime is a plain String, so any time formatting has to happen before it is passed
     * in.
     */
    public abstract void setDepartureTime(String departureTime);
}
