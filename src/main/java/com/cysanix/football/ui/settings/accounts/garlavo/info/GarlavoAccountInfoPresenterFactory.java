/*
 * Builds a GarlavoAccountInfoViewExtension from a BaseActivity and an RxBus held as providers.
 * get() forwards to the static provideInstance, and create() only wraps the two providers in a new
 * factory. Nothing is cached, so both providers are asked again each time an extension is built.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.info;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a GarlavoAccountInfoViewExtension from an activity and a bus, building a new one on
 * every get().
 */
public final class GarlavoAccountInfoPresenterFactory implements Factory<GarlavoAccountInfoViewExtension> {
    private final Provider<BaseActivity> context;
    private final Provider<RxBus> resourceProvider;

    public GarlavoAccountInfoPresenterFactory(Provider<BaseActivity> context, Provider<RxBus> resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public GarlavoAccountInfoViewExtension get() {
        return provideInstance(context, resourceProvider);
    }

    /**
     * The activity provider is called before the bus provider because Java evaluates the
     * constructor's arguments from left to right.
     */
    public static GarlavoAccountInfoViewExtension provideInstance(Provider<BaseActivity> context, Provider<RxBus> resourceProvider) {
        return new GarlavoAccountInfoViewExtension(context.get(), resourceProvider.get());
    }

    public static GarlavoAccountInfoPresenterFactory create(Provider<BaseActivity> context, Provider<RxBus> resourceProvider) {
        return new GarlavoAccountInfoPresenterFactory(context, resourceProvider);
    }
}
