/*
 * Dagger factory that wraps a BaseActivity from its single provider in a new
 * PalaceLiveViewExtension; get() and the instance provideInstance() both end in the static
 * overload.
 */
package com.cysanix.football.ui.videos.palace.live.injection;

import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PalaceLiveViewFactory implements Factory {
    private final Provider<BaseActivity> viewProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public PalaceLiveViewFactory(Provider<BaseActivity> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public PalaceLiveViewExtension provideInstance() {
        return provideInstance(viewProvider);
    }

    /**
     * Asks the provider for an activity on every call, so each result is a fresh extension object.
     */
    public static PalaceLiveViewExtension provideInstance(Provider<BaseActivity> viewProvider) {
        return new PalaceLiveViewExtension(viewProvider.get());
    }

    public static PalaceLiveViewFactory create(Provider<BaseActivity> viewProvider) {
        return new PalaceLiveViewFactory(viewProvider);
    }
}
