/*
 * Abstract base for a ticket-info layout. Its constructor sets four TextViews and an ImageView as
 * final public fields once. It also holds a nullable ShopPresenter and RemoteConfig for a subclass
 * to fill and read.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.shop.di.ShopPresenter;

public abstract class TicketInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ImageView iconView;
    /**
     * Protected and nullable, so code reading it must handle null until a value has been set.
     */
    @Nullable
    protected ShopPresenter actions;
    @Nullable
    protected RemoteConfig config;

    protected TicketInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView priceView, TextView descriptionView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
    }

    /**
     * Declared nullable, so a subclass must accept null here.
     */
    public abstract void setActions(@Nullable ShopPresenter actions);
}
