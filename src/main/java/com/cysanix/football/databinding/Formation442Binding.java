/*
 * Holds the players list shared with its binding subclass and creates bindings by inflating the
 * layout_formation_442 layout through DataBindingUtil, which chooses the binding class for that
 * layout.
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

public abstract class Formation442Binding extends ViewDataBinding {
    // variables
    protected List<Player> players;

    protected Formation442Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static Formation442Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static Formation442Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The returned binding is already mapped to the inflated views; its players stay null
        // until set.
        return (Formation442Binding)DataBindingUtil.inflate(inflater, R.layout.layout_formation_442, root, attachToRoot, bindingComponent);
    }
}
