/*
 * Builds a GarlavoAccountInfoPresenter from a TrackingService, SharedPreferences and a
 * UINavigator, each taken from its own provider. get() forwards to the static provideInstance, so
 * code that already holds the providers can build a presenter without a factory, while create() is
 * the entry point that returns a factory. Each get() asks all three providers again and returns a
 * new presenter.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.repository;

import android.content.SharedPreferences;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a GarlavoAccountInfoPresenter from a tracker, shared preferences and a navigator.
 * Providers are resolved only when an instance is built.
 */
public final class GarlavoAccountRepositoryFactory implements Factory<GarlavoAccountInfoPresenter> {
    private final Provider<TrackingService> tracker;
    private final Provider<SharedPreferences> preferences;
    private final Provider<UINavigator> navigator;

    /**
     * The providers are stored unchecked, and a null provider only fails when get() calls it.
     */
    public GarlavoAccountRepositoryFactory(Provider<TrackingService> tracker, Provider<SharedPreferences> preferences, Provider<UINavigator> navigator) {
        this.tracker = tracker;
        this.preferences = preferences;
        this.navigator = navigator;
    }

    @Override
    public GarlavoAccountInfoPresenter get() {
        return provideInstance(tracker, preferences, navigator);
    }

    /**
     * The providers are resolved in parameter order: tracker, then preferences, then navigator.
     */
    public static GarlavoAccountInfoPresenter provideInstance(Provider<TrackingService> tracker, Provider<SharedPreferences> preferences, Provider<UINavigator> navigator) {
        return new GarlavoAccountInfoPresenter(tracker.get(), preferences.get(), navigator.get());
    }

    public static GarlavoAccountRepositoryFactory create(Provider<TrackingService> tracker, Provider<SharedPreferences> preferences, Provider<UINavigator> navigator) {
        return new GarlavoAccountRepositoryFactory(tracker, preferences, navigator);
    }
}
