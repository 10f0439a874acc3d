/*
 * Declares four nullable Player values for a four-slot row, each set through an abstract setter
 * that a subclass implements to store the value and rebind the matching view.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

public abstract class FourPlayerBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected Player playerOne;
    @Nullable
    protected Player playerTwo;
    @Nullable
    protected Player playerThree;
    @Nullable
    protected Player playerFour;

    protected FourPlayerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Each field is nullable on its own, so setters may be called in any order and any of them may
     * be left unset.
     */
    public abstract void setPlayerOne(@Nullable Player playerOne);

    public abstract void setPlayerTwo(@Nullable Player playerTwo);

    public abstract void setPlayerThree(@Nullable Player playerThree);

    public abstract void setPlayerFour(@Nullable Player playerFour);
}
