/*
 * Typed binding for the tickets account info header layout, holding a title that is set through an
 * abstract setter. It has no getter for that title.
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

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutTicketsAccountInfoHeaderBinding extends ViewDataBinding {

    @NonNull
    public static LayoutTicketsAccountInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null, as the annotation allows. DataBindingUtil.inflate's generic
     * return is inferred as this class, with no explicit cast.
     */
    @NonNull
    public static LayoutTicketsAccountInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_tickets_account_info_header, root,
                attachToRoot, component);
    }

    /**
     * Java leaves this null until a subclass assigns it, and setTitle is declared to accept null.
     */
    protected String title;
    protected LayoutTicketsAccountInfoHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);
}
