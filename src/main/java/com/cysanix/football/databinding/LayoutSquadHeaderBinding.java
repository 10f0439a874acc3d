/*
 * Binds the squad header layout to a title string. Inflate builds the binding from
 * R.layout.layout_squad_header, setTitle is left to a subclass, and getTitle reads the protected
 * field back.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutSquadHeaderBinding extends ViewDataBinding {
    public static LayoutSquadHeaderBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSquadHeaderBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot,
                                                 DataBindingComponent bindingComponent) {
        return (LayoutSquadHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.layout_squad_header, root, attachToRoot, bindingComponent);
    }

    /**
     * Protected, so callers get instances from the inflate methods rather than constructing them
     * directly.
     */
    protected LayoutSquadHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(String title);

    /**
     * This stays null until a subclass writes it, so getTitle can return null before any title is
     * set.
     */
    protected String title;

    public String getTitle() {
        return title;
    }
}
