/*
 * Declares the typed binding for layout_train_station, with its icon and name views. It also
 * declares four variables: a TrainStationSearch, a TrainPresenterListener handler, a distance
 * string and a loading flag. A concrete subclass implements the setters, keeps the values in the
 * protected fields and turns them into view updates.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.travel.train.model.TrainStationSearch;
import com.cysanix.football.ui.travel.train.view.TrainPresenterListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutTrainStationBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTrainStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Both overloads inflate without a parent and without attaching, so the caller places the
        // returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static LayoutTrainStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (LayoutTrainStationBinding)DataBindingUtil.<LayoutTrainStationBinding>inflate(inflater, R.layout.layout_train_station, null, false, component);
    }
    
    public abstract void setSearch(@Nullable TrainStationSearch search);

    public abstract void setHandler(@Nullable TrainPresenterListener handler);

    public abstract void setDistance(@Nullable String distance);

    public abstract void setLoading(@Nullable Boolean loading);

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    /**
     * icon and name come from the subclass's mapped view array and stay fixed for the life of the
     * binding.
     */
    protected LayoutTrainStationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.ImageView icon, android.widget.TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.name = name;
    }
    /**
     * Protected state for the four variables, null until set; there are no getters here, so only
     * subclasses read it.
     */
    @Nullable
    protected TrainStationSearch mSearch;
    @Nullable
    protected TrainPresenterListener mHandler;
    @Nullable
    protected String mDistance;
    @Nullable
    protected Boolean mLoading;
}
