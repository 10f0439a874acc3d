/*
 * Declares three nullable Player values for a three-slot row; each is set through an abstract
 * setter that a subclass implements to store the value and rebind the matching view.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

public abstract class ThreePlayerBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected Player playerOne;
    @Nullable
    protected Player playerTwo;
    @Nullable
    protected Player playerThree;

    protected ThreePlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setPlayerOne(@Nullable Player playerOne);

    public abstract void setPlayerTwo(@Nullable Player playerTwo);

    public abstract void setPlayerThree(@Nullable Player playerThree);
}
