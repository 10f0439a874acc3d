/*
 * Declares the typed binding for layout_formation_4411, whose static factories inflate that layout
 * and whose protected, nullable player list is there for a subclass to read.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class Formation4411Binding extends ViewDataBinding {
    /**
     * Nullable player list; the field is named players here, while the other formation bindings
     * use mPlayers.
     */
    @Nullable
    protected java.util.List<com.cysanix.football.data.match.model.Player> players;
    /**
     * Forwards the observed-field count unchanged to ViewDataBinding.
     */
    protected Formation4411Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static Formation4411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding DataBindingUtil creates for layout_formation_4411; attachToRoot follows
     * LayoutInflater semantics.
     */
    @NonNull
    public static Formation4411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<Formation4411Binding>inflate(inflater, R.layout.layout_formation_4411, root, attachToRoot, bindingComponent);
    }
}
