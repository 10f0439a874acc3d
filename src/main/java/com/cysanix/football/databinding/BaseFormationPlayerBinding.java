/*
 * Abstract binding for a single formation player view, holding the Player that a subclass's
 * setPlayer stores for its next binding pass to write into the views.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

public abstract class BaseFormationPlayerBinding extends ViewDataBinding {

    protected Player player;

    protected BaseFormationPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPlayer(Player player);
}
