/*
 * Binds the fragment_preferences layout and exposes eight switches and a save button as final
 * fields; a NotificationPreferencesViewModel is handed in through an abstract setter.
 * refreshSwitches forces every binding expression to run again at once, so the switches show the
 * view model's current values even when no change notification fired. The getter returns only what
 * a subclass's setViewModel stored in preferencesViewModel.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.common.view.SwitchCompatView;
import com.cysanix.football.ui.settings.preferences.view.NotificationPreferencesViewModel;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentPreferencesBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompatView notificationsSwitch;
    @NonNull
    public final SwitchCompatView emailSwitch;
    @NonNull
    public final SwitchCompatView pushSwitch;
    @NonNull
    public final SwitchCompatView smsSwitch;
    @NonNull
    public final SwitchCompatView marketingSwitch;
    @NonNull
    public final SwitchCompatView personalisedSwitch;
    @NonNull
    public final SwitchCompatView analyticsSwitch;
    @NonNull
    public final SwitchCompatView locationSwitch;
    @NonNull
    public final Button saveButton;
    /**
     * This field's name differs from the setter and getter, and getViewModel reads it directly, so
     * a subclass's setViewModel must write here for the getter to return the model.
     */
    protected NotificationPreferencesViewModel preferencesViewModel;

    /**
     * All eight switch parameters share one type, so swapping two arguments would still compile
     * but bind the wrong views; the order must match the assignments below.
     */
    protected FragmentPreferencesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SwitchCompatView notificationsSwitch
        , SwitchCompatView emailSwitch
        , SwitchCompatView pushSwitch
        , SwitchCompatView smsSwitch
        , SwitchCompatView marketingSwitch
        , SwitchCompatView personalisedSwitch
        , SwitchCompatView analyticsSwitch
        , SwitchCompatView locationSwitch
        , Button saveButton
        ) {
        super(bindingComponent, root, localFieldCount);
            this.notificationsSwitch = notificationsSwitch;
            this.emailSwitch = emailSwitch;
            this.pushSwitch = pushSwitch;
            this.smsSwitch = smsSwitch;
            this.marketingSwitch = marketingSwitch;
            this.personalisedSwitch = personalisedSwitch;
            this.analyticsSwitch = analyticsSwitch;
            this.locationSwitch = locationSwitch;
            this.saveButton = saveButton;
    }
    public abstract void setViewModel(@Nullable NotificationPreferencesViewModel viewModel);

    /** Shows the view model's current values again, e.g. after one switch changed the others. */
    public void refreshSwitches() {
        // Marks every binding expression dirty. Without this step, executePendingBindings would
        // find nothing pending and would skip values that have not changed.
        invalidateAll();
        // Runs the pending bindings now on the calling thread instead of waiting for the next
        // frame, so refreshSwitches should be called from the UI thread.
        executePendingBindings();
    }

    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPreferencesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_preferences, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NotificationPreferencesViewModel getViewModel() {
        return preferencesViewModel;
    }
}
