package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.travel.train.model.TrainStationService;
import com.cysanix.football.ui.travel.train.view.TrainStationPresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Abstract base for layout_train_station_schedule. It exposes the time view and takes a service
 * and a presenter.
 */
public abstract class LayoutTrainStationScheduleBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTrainStationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static LayoutTrainStationScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Always inflated without a parent and without attaching. The caller adds the root view to
        // a container.
        return (LayoutTrainStationScheduleBinding)DataBindingUtil.<LayoutTrainStationScheduleBinding>inflate(inflater, R.layout.layout_train_station_schedule, null, false, component);
    }
    
    public abstract void setService(@Nullable TrainStationService service);

    public abstract void setHandler(@Nullable TrainStationPresenter handler);

    @NonNull
    public final android.widget.TextView time;
    /**
     * The time view is supplied by the subclass, already resolved.
     */
    protected LayoutTrainStationScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.time = time;
    }
    @Nullable
    protected TrainStationService service;
    @Nullable
    protected TrainStationPresenter handler;
}
