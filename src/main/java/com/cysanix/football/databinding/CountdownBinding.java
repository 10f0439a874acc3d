/*
 * Abstract binding base that holds a Countdown for a concrete binding to display, with
 * setCountdown as its single variable entry point.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Countdown;

public abstract class CountdownBinding extends ViewDataBinding {

    protected CountdownBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCountdown(Countdown countdown);

    protected Countdown countdown;
}
