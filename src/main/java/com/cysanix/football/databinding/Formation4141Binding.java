/*
 * Base for the binding of the layout_formation_4141 layout. Both static inflate methods end in
 * DataBindingUtil.inflate with that layout id and cast the result to this type.
 * LayoutFormation4141Binding, the subclass shown, reads the players list held in mPlayers.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public abstract class Formation4141Binding extends ViewDataBinding {
    public static Formation4141Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, so both entry points inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Formation4141Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Formation4141Binding)DataBindingUtil.inflate(inflater, R.layout.layout_formation_4141, root, attachToRoot, bindingComponent);
    }
    protected Formation4141Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null until a subclass assigns it. LayoutFormation4141Binding reads indices 0 through 10 from
     * it.
     */
    protected List<Player> mPlayers;
}
