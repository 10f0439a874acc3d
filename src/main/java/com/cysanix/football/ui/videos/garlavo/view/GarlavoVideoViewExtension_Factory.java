/*
 * This Dagger Factory builds the video list's view extension: create stores the activity and bus
 * providers, and each get() resolves both and builds a new extension, so callers never share an
 * instance.
 */
package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new GarlavoVideoViewExtension on every get() from the activity and bus providers.
 */
public final class GarlavoVideoViewExtension_Factory implements Factory<GarlavoVideoViewExtension> {
    /**
     * Kept as providers rather than values and read only inside get().
     */
    private final Provider<BaseActivity> baseActivityProvider;
    private final Provider<RxBus> rxBusProvider;

    public GarlavoVideoViewExtension_Factory(Provider<BaseActivity> baseActivityProvider, Provider<RxBus> rxBusProvider) {
        this.baseActivityProvider = baseActivityProvider;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public GarlavoVideoViewExtension get() {
        return new GarlavoVideoViewExtension(baseActivityProvider.get(), rxBusProvider.get());
    }

    /**
     * Static equivalent of the constructor, for callers that build factories through create.
     */
    public static GarlavoVideoViewExtension_Factory create(Provider<BaseActivity> baseActivityProvider, Provider<RxBus> rxBusProvider) {
        return new GarlavoVideoViewExtension_Factory(baseActivityProvider, rxBusProvider);
    }
}
