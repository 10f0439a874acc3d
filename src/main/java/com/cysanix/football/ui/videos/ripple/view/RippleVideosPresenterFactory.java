/*
 * Dagger factory that builds a RippleVideosPresenter from five providers: a BaseActivity, a
 * BaseFragment, an RxBus, a FeedbackPresenter and a UINavigator. Both get() and the instance
 * provideInstance() forward to the static provideInstance, which reads each provider once and
 * passes the values in that order.
 */
package com.cysanix.football.ui.videos.ripple.view;

import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RippleVideosPresenterFactory implements Factory {
    private final Provider<BaseActivity> viewProvider;

    private final Provider<BaseFragment> screenProvider;

    private final Provider<RxBus> configProvider;

    private final Provider<FeedbackPresenter> settingsProvider;

    private final Provider<UINavigator> commonProvider;

    /**
     * Raw Factory entry point returning a new presenter on every call.
     */
    @Override
    public Object get() {
        return provideInstance();
    }

    /**
     * Stores the providers only; every parameter type is distinct, so a reordered argument fails
     * to compile.
     */
    public RippleVideosPresenterFactory(
            Provider<BaseActivity> viewProvider,
            Provider<BaseFragment> screenProvider,
            Provider<RxBus> configProvider,
            Provider<FeedbackPresenter> settingsProvider,
            Provider<UINavigator> commonProvider) {
        this.viewProvider = viewProvider;
        this.screenProvider = screenProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.commonProvider = commonProvider;
    }

    public RippleVideosPresenter provideInstance() {
        return provideInstance(viewProvider, screenProvider, configProvider, settingsProvider, commonProvider);
    }

    /**
     * Providers are queried left to right on each call, so a fresh set of dependencies is fetched
     * per presenter unless a provider caches.
     */
    public static RippleVideosPresenter provideInstance(
            Provider<BaseActivity> viewProvider,
            Provider<BaseFragment> screenProvider,
            Provider<RxBus> configProvider,
            Provider<FeedbackPresenter> settingsProvider,
            Provider<UINavigator> commonProvider) {
        return new RippleVideosPresenter(viewProvider.get(), screenProvider.get(), configProvider.get(), settingsProvider.get(), commonProvider.get());
    }

    /**
     * Same as the constructor; nothing is built until get() is called.
     */
    public static RippleVideosPresenterFactory create(
            Provider<BaseActivity> viewProvider,
            Provider<BaseFragment> screenProvider,
            Provider<RxBus> configProvider,
            Provider<FeedbackPresenter> settingsProvider,
            Provider<UINavigator> commonProvider) {
        return new RippleVideosPresenterFactory(viewProvider, screenProvider, configProvider, settingsProvider, commonProvider);
    }
}
