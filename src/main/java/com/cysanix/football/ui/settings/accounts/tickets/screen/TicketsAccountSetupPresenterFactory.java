/*
 * Builds a TicketsAccountSetupViewExtension from a BaseActivity, an RxBus and an
 * InputMethodManager held as providers. Nothing is resolved in the constructor or in create().
 * get() forwards to provideInstance, which calls all three providers and constructs a new
 * extension each time, so any reuse of instances has to come from the providers themselves.
 */
package com.cysanix.football.ui.settings.accounts.tickets.screen;

import android.view.inputmethod.InputMethodManager;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsAccountSetupPresenterFactory implements Factory<TicketsAccountSetupViewExtension> {
    private final Provider<BaseActivity> context;
    private final Provider<RxBus> resourceProvider;
    private final Provider<InputMethodManager> inputMethodManager;

    public TicketsAccountSetupPresenterFactory(Provider<BaseActivity> context, Provider<RxBus> resourceProvider, Provider<InputMethodManager> inputMethodManager) {
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public TicketsAccountSetupViewExtension get() {
        return provideInstance(context, resourceProvider, inputMethodManager);
    }

    public static TicketsAccountSetupViewExtension provideInstance(Provider<BaseActivity> context, Provider<RxBus> resourceProvider, Provider<InputMethodManager> inputMethodManager) {
        // The providers are resolved in parameter order: activity, bus, then input method manager.
        return new TicketsAccountSetupViewExtension(context.get(), resourceProvider.get(), inputMethodManager.get());
    }

    public static TicketsAccountSetupPresenterFactory create(Provider<BaseActivity> context, Provider<RxBus> resourceProvider, Provider<InputMethodManager> inputMethodManager) {
        return new TicketsAccountSetupPresenterFactory(context, resourceProvider, inputMethodManager);
    }
}
