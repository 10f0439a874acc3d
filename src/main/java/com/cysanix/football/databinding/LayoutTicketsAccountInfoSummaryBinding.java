/*
 * Typed binding for the tickets account info summary layout. It carries one TicketsSummaryData
 * through an abstract setter that accepts null, with no getter.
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

import com.cysanix.football.data.tickets.model.TicketsSummaryData;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutTicketsAccountInfoSummaryBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTicketsAccountInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on, so callers without a component still get
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTicketsAccountInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The binding type is inferred from the declared return type. If the layout yields another
        // binding class, the call fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_tickets_account_info_summary, root,
                attachToRoot, component);
    }

    /**
     * Null until a subclass assigns it.
     */
    protected TicketsSummaryData summary;
    protected LayoutTicketsAccountInfoSummaryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSummary(@Nullable TicketsSummaryData summary);
}
