/*
 * Declares the typed binding for layout_train_station_location_permission. It holds an icon, a
 * title and a message view, plus two variables: a TrainPresenterListener handler and a loading
 * flag. The concrete subclass keeps the variables in the protected fields, picks texts and button
 * visibility from the flag, and forwards clicks to the handler.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.travel.train.view.TrainPresenterListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutTrainStationLocationPermissionBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTrainStationLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static LayoutTrainStationLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached: null parent, attachToRoot false.
        return (LayoutTrainStationLocationPermissionBinding)DataBindingUtil.<LayoutTrainStationLocationPermissionBinding>inflate(inflater, R.layout.layout_train_station_location_permission, null, false, component);
    }
    
    public abstract void setHandler(@Nullable TrainPresenterListener handler);

    public abstract void setLoading(@Nullable Boolean loading);

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView message;
    /**
     * Receives the three public views already cast by the subclass; other views in the layout stay
     * private to the subclass.
     */
    protected LayoutTrainStationLocationPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, android.widget.ImageView icon, android.widget.TextView title, android.widget.TextView message) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.message = message;
    }
    /**
     * The subclass reads this when a click happens rather than capturing it, so a handler set
     * after inflation still receives clicks.
     */
    @Nullable
    protected TrainPresenterListener mHandler;
    @Nullable
    protected Boolean mLoading;
}
