/*
 * Declares the typed binding for the fragment_accounts layout. The static inflate methods pass
 * that layout id to DataBindingUtil, which builds the concrete binding. Callers then hand an
 * AccountsViewModel to setAccounts so the layout's expressions can read it.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.settings.accounts.main.AccountsViewModel;

public abstract class FragmentAccountsBinding extends ViewDataBinding {

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so this overload behaves like the four-argument
        // one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (FragmentAccountsBinding)DataBindingUtil.<FragmentAccountsBinding>inflate(inflater, uk.co.tribehive.fli.nottingham.R.layout.fragment_accounts, root, attachToRoot, component);
    }
    
    public abstract void setAccounts(@Nullable AccountsViewModel accounts);

    protected FragmentAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Holds the view model for subclasses to read; it is null until a value is stored.
     */
    @Nullable
    protected AccountsViewModel accounts;
}
