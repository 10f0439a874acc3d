/*
 * Declares the typed binding for layout_train_station_heading. Its single variable is a heading
 * string, set through setHeading and kept in mHeading for the concrete subclass to bind.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTrainStationHeadingBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTrainStationHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static LayoutTrainStationHeadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates detached: null parent, attachToRoot false, so the caller adds the root view
        // itself.
        return (LayoutTrainStationHeadingBinding)DataBindingUtil.<LayoutTrainStationHeadingBinding>inflate(inflater, uk.co.tribehive.fli.nottingham.R.layout.layout_train_station_heading, null, false, component);
    }
    
    public abstract void setHeading(@Nullable String heading);

    protected LayoutTrainStationHeadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Stays null until setHeading runs; the subclass passes a null heading to the text view as-is.
     */
    @Nullable
    protected String mHeading;
}
