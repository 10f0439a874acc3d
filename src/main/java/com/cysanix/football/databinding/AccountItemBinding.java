/*
 * Abstract view binding for an account row: it holds two text views handed in by a subclass
 * constructor and a listener field that subclasses store through setItem.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener;

public abstract class AccountItemBinding extends ViewDataBinding {
    protected AccountActionsListener item;

    public final TextView primaryView;

    public final TextView secondaryView;

    protected AccountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView primaryView, TextView secondaryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Subclasses implement storing the listener; nothing in this class reads the protected item
     * field.
     */
    public abstract void setItem(AccountActionsListener item);
}
