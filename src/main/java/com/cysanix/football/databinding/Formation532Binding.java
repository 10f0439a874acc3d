/*
 * Holds the players list read by its binding subclass and produces bindings by inflating the
 * layout_formation_532 layout via DataBindingUtil, then casting the result to this type.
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

public abstract class Formation532Binding extends ViewDataBinding {
    // variables
    protected List<Player> players;

    protected Formation532Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static Formation532Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root, following LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Formation532Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result is already mapped to its views; players remains null until a list is
        // supplied.
        return (Formation532Binding)DataBindingUtil.inflate(inflater, R.layout.layout_formation_532, root, attachToRoot, bindingComponent);
    }
}
