/*
 * Typed binding for the tickets match layout. It carries a match and a home flag through two
 * abstract setters that both accept null, and neither value has a getter.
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

import com.cysanix.football.data.tickets.model.TicketsSummaryMatch;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutTicketsMatchBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTicketsMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTicketsMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The return type drives inference, so no cast is written. A different binding class from
        // this layout would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_tickets_match, root,
                attachToRoot, component);
    }

    /**
     * A boxed Boolean, so home has three states: true, false or null. Null is its value until a
     * subclass sets it.
     */
    protected Boolean home;
    protected TicketsSummaryMatch match;
    protected LayoutTicketsMatchBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHome(@Nullable Boolean home);

    public abstract void setMatch(@Nullable TicketsSummaryMatch match);
}
