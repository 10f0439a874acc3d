/*
 * Binds the fragment_player layout, exposes its scroll container, and takes four inputs through
 * abstract setters that a subclass implements: a view model, a position, a name and a player. Each
 * getter returns the m-prefixed field behind it, so it shows only what a subclass setter stored.
 * Name and position are strings held apart from the Player object, so a caller can set them
 * independently of it.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.squad.model.Player;
import com.cysanix.football.ui.squad.player.view.PlayerViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentPlayerBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * All four inputs are nullable and start as null.
     */
    protected PlayerViewExtensionDelegate mViewModel;
    protected String mPosition;
    protected String mName;
    protected Player mPlayer;

    protected FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
            // Stored in a final field, so the scroll view reference never changes after
            // construction.
            this.scrollView = scrollView;
    }
    public abstract void setViewModel(@Nullable PlayerViewExtensionDelegate viewModel);
    public abstract void setPosition(@Nullable String position);
    public abstract void setName(@Nullable String name);
    public abstract void setPlayer(@Nullable Player player);

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The narrowing cast throws ClassCastException if the layout's binding is not this class.
        return (FragmentPlayerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_player, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Player getPlayer() {
        return mPlayer;
    }

    @Nullable
    public String getPosition() {
        return mPosition;
    }

    @Nullable
    public PlayerViewExtensionDelegate getViewModel() {
        return mViewModel;
    }
}
