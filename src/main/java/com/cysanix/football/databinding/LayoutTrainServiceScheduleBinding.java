/*
 * Declares the typed binding for layout_train_service_schedule. It exposes the layout's views as
 * final fields, which the subclass constructor fills once. It also declares three variables: a
 * station, a view-model delegate and a loading flag. A concrete subclass implements their abstract
 * setters, and the getters here return whatever value is currently stored.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.travel.train.model.TrainServiceStation;
import com.cysanix.football.ui.travel.train.view.TrainServiceViewExtensionDelegate;

public abstract class LayoutTrainServiceScheduleBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTrainServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static LayoutTrainServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and without
        // parent layout params; the caller must add it to a container.
        return (LayoutTrainServiceScheduleBinding)DataBindingUtil.<LayoutTrainServiceScheduleBinding>inflate(inflater, uk.co.tribehive.fli.nottingham.R.layout.layout_train_service_schedule, null, false, component);
    }
    
    public abstract void setStation(@Nullable TrainServiceStation station);

    public abstract void setViewModel(@Nullable TrainServiceViewExtensionDelegate viewModel);

    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Each view field is assigned once in the constructor from the views the subclass passes in,
     * and is never reassigned.
     */
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.view.View progressTop;
    @NonNull
    public final android.view.View progressMid;
    @NonNull
    public final android.view.View progressBottom;
    @NonNull
    public final android.view.View progress;
    @NonNull
    public final android.widget.TextView stationName;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected LayoutTrainServiceScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.RelativeLayout container, android.view.View progressTop, android.view.View progressMid, android.view.View progressBottom, android.view.View progress, android.widget.TextView stationName) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.progressTop = progressTop;
        this.progressMid = progressMid;
        this.progressBottom = progressBottom;
        this.progress = progress;
        this.stationName = stationName;
    }
    /**
     * Backing fields for the three variables; they stay null until a setter stores a value, and
     * the getters below return them unchanged.
     */
    @Nullable
    protected TrainServiceStation mStation;
    @Nullable
    protected TrainServiceViewExtensionDelegate mViewModel;
    @Nullable
    protected Boolean mLoading;

    @Nullable
    public TrainServiceStation getStation() {
        return mStation;
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    @Nullable
    public TrainServiceViewExtensionDelegate getViewModel() {
        return mViewModel;
    }
}
