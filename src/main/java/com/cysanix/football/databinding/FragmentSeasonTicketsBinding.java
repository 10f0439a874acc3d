/*
 * Declares the data binding base for the fragment_season_tickets layout. It keeps three image
 * buttons as final fields and two variables, navigator and config, as protected fields that
 * subclasses fill. Callers inflate through the static overloads, then pass a presenter to
 * setNavigator, and getNavigator reads it back.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.seasonTickets.presenter.SeasonTicketsPresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Abstract binding for fragment_season_tickets with three image buttons. The implementation routes
 * clicks to the navigator. Only the implementation has a setter for config.
 */
public abstract class FragmentSeasonTicketsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView premiumButton;
    @NonNull
    public final ImageView seasonTicketsButton;
    @NonNull
    public final ImageView waitingListButton;
    @Nullable
    protected SeasonTicketsPresenter navigator;
    /**
     * No setter in this class writes config, so it stays null unless a subclass assigns it.
     */
    @Nullable
    protected RemoteConfig config;

    /**
     * All three button parameters are ImageView, so a swapped order in a subclass's super call
     * still compiles but binds the wrong buttons.
     */
    protected FragmentSeasonTicketsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView premiumButton, ImageView seasonTicketsButton, ImageView waitingListButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumButton = premiumButton;
        this.seasonTicketsButton = seasonTicketsButton;
        this.waitingListButton = waitingListButton;
    }

    /**
     * Accepts null. While the navigator is null, the buttons do nothing.
     */
    public abstract void setNavigator(@Nullable SeasonTicketsPresenter navigator);

    @NonNull
    public static FragmentSeasonTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSeasonTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (FragmentSeasonTicketsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_season_tickets, root, attachToRoot, component);
    }

    @Nullable
    public SeasonTicketsPresenter getNavigator() {
        // Returns the field as the subclass stored it. It is null before any presenter is stored.
        return navigator;
    }
}
