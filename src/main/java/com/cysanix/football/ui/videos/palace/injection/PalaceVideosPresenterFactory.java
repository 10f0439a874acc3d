/*
 * Dagger factory that makes a PalaceVideosPresenter from four providers: a BaseFragment, an RxBus,
 * a TrackingService and SharedPreferences. The instance get() and provideInstance() both route
 * through the static provideInstance, which pulls one value from each provider per call and passes
 * them to the constructor in that order.
 */
package com.cysanix.football.ui.videos.palace.injection;

import android.content.SharedPreferences;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PalaceVideosPresenterFactory implements Factory {
    private final Provider<BaseFragment> commonViewProvider;

    private final Provider<RxBus> loggerProvider;

    private final Provider<TrackingService> trackingProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Raw Factory entry point; returns the same result as provideInstance().
     */
    @Override
    public Object get() {
        return provideInstance();
    }

    public PalaceVideosPresenterFactory(
            Provider<BaseFragment> commonViewProvider,
            Provider<RxBus> loggerProvider,
            Provider<TrackingService> trackingProvider,
            Provider<SharedPreferences> preferencesProvider) {
        this.commonViewProvider = commonViewProvider;
        this.loggerProvider = loggerProvider;
        this.trackingProvider = trackingProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public PalaceVideosPresenter provideInstance() {
        return provideInstance(commonViewProvider, loggerProvider, trackingProvider, preferencesProvider);
    }

    /**
     * Calls get() on every provider each time, so whether two presenters share a dependency
     * depends on whether that provider caches.
     */
    public static PalaceVideosPresenter provideInstance(
            Provider<BaseFragment> commonViewProvider,
            Provider<RxBus> loggerProvider,
            Provider<TrackingService> trackingProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new PalaceVideosPresenter(commonViewProvider.get(), loggerProvider.get(), trackingProvider.get(), preferencesProvider.get());
    }

    /**
     * Only stores the four providers; no presenter is built and no provider is queried until get()
     * or provideInstance() runs.
     */
    public static PalaceVideosPresenterFactory create(
            Provider<BaseFragment> commonViewProvider,
            Provider<RxBus> loggerProvider,
            Provider<TrackingService> trackingProvider,
            Provider<SharedPreferences> preferencesProvider) {
        return new PalaceVideosPresenterFactory(commonViewProvider, loggerProvider, trackingProvider, preferencesProvider);
    }
}
