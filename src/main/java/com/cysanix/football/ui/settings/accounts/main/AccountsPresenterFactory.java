/*
 * Builds an AccountsViewExtension from a BaseActivity and an RxBus. Both are resolved from their
 * providers on each get(), and the result is never cached. The constructor and create() only store
 * the providers, and provideInstance does the building.
 */
package com.cysanix.football.ui.settings.accounts.main;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsPresenterFactory implements Factory<AccountsViewExtension> {
    private final Provider<BaseActivity> context;
    private final Provider<RxBus> resourceProvider;

    public AccountsPresenterFactory(Provider<BaseActivity> context, Provider<RxBus> resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public AccountsViewExtension get() {
        return provideInstance(context, resourceProvider);
    }

    public static AccountsViewExtension provideInstance(Provider<BaseActivity> context, Provider<RxBus> resourceProvider) {
        // The activity provider is called before the bus provider, following left-to-right
        // argument evaluation.
        return new AccountsViewExtension(context.get(), resourceProvider.get());
    }

    public static AccountsPresenterFactory create(Provider<BaseActivity> context, Provider<RxBus> resourceProvider) {
        return new AccountsPresenterFactory(context, resourceProvider);
    }
}
