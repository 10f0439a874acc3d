/*
 * Gives the squad cell layout a typed binding. The two inflate overloads build it from
 * R.layout.layout_squad_cell. A player and a SquadViewExtensionDelegate reach the layout through
 * abstract setters, and the getters read the protected fields back.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.squad.model.Player;
import com.cysanix.football.ui.squad.view.SquadViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutSquadCellBinding extends ViewDataBinding {
    public static LayoutSquadCellBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set, so
        // both overloads inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSquadCellBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if this layout resource yields a binding of another
        // class.
        return (LayoutSquadCellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.layout_squad_cell, root, attachToRoot, bindingComponent);
    }

    protected LayoutSquadCellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPlayer(Player player);

    /**
     * Java leaves this null until a subclass stores a player here, and getPlayer returns the field
     * as it stands.
     */
    protected Player player;

    public abstract void setCellViewModel(SquadViewExtensionDelegate cellViewModel);

    protected SquadViewExtensionDelegate cellViewModel;

    public SquadViewExtensionDelegate getCellViewModel() {
        return cellViewModel;
    }

    public Player getPlayer() {
        return player;
    }
}
