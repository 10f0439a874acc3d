/*
 * Declares a single nullable Player for a one-player layout, set through an abstract setter that a
 * subclass implements to store the value and rebind the view.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

public abstract class OnePlayerBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected Player player;

    protected OnePlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setPlayer(@Nullable Player player);
}
