/*
 * Exposes the single FrameLayout of the fragment_tickets_wallet_container layout and offers
 * inflate helpers that return a binding for it. The three-argument inflate passes
 * DataBindingUtil's default component to the four-argument one, which does the inflation and casts
 * the result to this type.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class TicketsWalletContainerBinding extends ViewDataBinding {

    public final FrameLayout walletContainer;

    protected TicketsWalletContainerBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, FrameLayout walletContainer) {
        super(bindingComponent, root, localFieldCount);
        this.walletContainer = walletContainer;
    }

    public static TicketsWalletContainerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses whatever component is registered as DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static TicketsWalletContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout resolves to a binding of another type.
        return ((TicketsWalletContainerBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_tickets_wallet_container, root, attachToRoot, bindingComponent));
    }
}
