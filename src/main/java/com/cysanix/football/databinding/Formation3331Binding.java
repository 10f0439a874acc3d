/*
 * Declares the binding type for layout_formation_3331, holding a player list for its subclass to
 * bind. Unlike the other formation bases in this package, the field is named players. The inflate
 * overloads delegate to DataBindingUtil, and the shorter one fills in the default component.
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

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public abstract class Formation3331Binding extends ViewDataBinding {

    /**
     * Protected so the generated subclass can assign it in its setter and read it when binding.
     */
    protected List<Player> players;

    protected Formation3331Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static Formation3331Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Formation3331Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (Formation3331Binding) DataBindingUtil.inflate(inflater, R.layout.layout_formation_3331, root, attachToRoot, component);
    }

}
