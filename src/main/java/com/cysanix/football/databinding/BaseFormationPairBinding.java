/*
 * Abstract binding for a two-player formation layout, holding the two Player variables that a
 * subclass's setters store and that its binding pass later pushes into the views.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

public abstract class BaseFormationPairBinding extends ViewDataBinding {

    protected Player firstPlayer;

    protected Player secondPlayer;

    protected BaseFormationPairBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFirstPlayer(Player firstPlayer);

    public abstract void setSecondPlayer(Player secondPlayer);
}
