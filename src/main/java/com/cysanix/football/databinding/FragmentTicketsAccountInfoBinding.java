/*
 * Gives typed access to the tickets account info layout, which holds a single list. inflate builds
 * R.layout.fragment_tickets_account_info through DataBindingUtil and returns it cast to this type.
 * The list is reached through accountInfoList.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentTicketsAccountInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView accountInfoList;

    protected FragmentTicketsAccountInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView accountInfoList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accountInfoList = accountInfoList;
    }

    //initialize
    @NonNull
    public static FragmentTicketsAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component. Both paths
        // inflate the same layout and differ only in the component passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketsAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTicketsAccountInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tickets_account_info, root, attachToRoot, bindingComponent);
    }
}
