/*
 * Dagger factory that builds a VideoPresenter from a BaseActivity provider and an RxBus provider;
 * get() and the instance provideInstance() both end in the static overload.
 */
package com.cysanix.football.ui.videos.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VideoPresenterFactory implements Factory {
    private final Provider<BaseActivity> viewProvider;

    private final Provider<RxBus> configProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public VideoPresenterFactory(Provider<BaseActivity> viewProvider, Provider<RxBus> configProvider) {
        this.viewProvider = viewProvider;
        this.configProvider = configProvider;
    }

    public VideoPresenter provideInstance() {
        return provideInstance(viewProvider, configProvider);
    }

    /**
     * Reads the activity provider before the bus provider, since Java evaluates arguments left to
     * right, and makes a new presenter on each call.
     */
    public static VideoPresenter provideInstance(
            Provider<BaseActivity> viewProvider, Provider<RxBus> configProvider) {
        return new VideoPresenter(viewProvider.get(), configProvider.get());
    }

    public static VideoPresenterFactory create(
            Provider<BaseActivity> viewProvider, Provider<RxBus> configProvider) {
        return new VideoPresenterFactory(viewProvider, configProvider);
    }
}
