/*
 * Binds the tickets screen, whose three buttons are exposed as fields. inflate loads
 * R.layout.fragment_tickets through DataBindingUtil. setPresenter hands a TicketsPresenter to the
 * concrete binding, and getPresenter reads the protected field back.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.tickets.view.TicketsPresenter;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentTicketsBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    protected TicketsPresenter presenter;
    /**
     * No setter or getter is declared for it here, so only the subclass can assign it.
     */
    protected RemoteConfig config;

    protected FragmentTicketsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button firstButton
            , Button secondButton
            , Button thirdButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static FragmentTicketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTicketsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding mapped to the layout is not a
        // FragmentTicketsBinding.
        return ((FragmentTicketsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tickets, root, attachToRoot, bindingComponent));
    }

    public abstract void setPresenter(TicketsPresenter presenter);

    /**
     * Returns the field, which stays null until the subclass assigns it.
     */
    public TicketsPresenter getPresenter() {
        return presenter;
    }
}
