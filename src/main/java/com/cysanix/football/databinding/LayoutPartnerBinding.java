/*
 * Binds one partner entry. inflate builds R.layout.layout_partner through DataBindingUtil, and
 * setPartner and setListener pass a Partner and a delegate to the concrete binding. The two
 * getters read the protected fields back. No view fields are exposed, so callers reach the layout
 * only through these two variables and the root view.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutPartnerBinding extends ViewDataBinding {
    protected com.cysanix.football.data.partners.model.Partner partner;
    protected com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate listener;

    protected LayoutPartnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPartner(com.cysanix.football.data.partners.model.Partner partner);
    public abstract void setListener(com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate listener);
    public static LayoutPartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Asks DataBindingUtil for the base ViewDataBinding type, then narrows it with the explicit
     * cast below.
     */
    public static LayoutPartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while layout_partner maps to a LayoutPartnerBinding subclass. Any other
        // binding class throws ClassCastException here.
        return (LayoutPartnerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_partner, root, attachToRoot, bindingComponent);
    }

    /**
     * Null until the subclass has stored a partner.
     */
    public com.cysanix.football.data.partners.model.Partner getPartner() {
        return partner;
    }

    /**
     * Returns the field as it stands, which is null until a listener has been stored.
     */
    public com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate getListener() {
        return listener;
    }
}
