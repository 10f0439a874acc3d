package com.cysanix.football.ui.settings.accounts.main;


import dagger.MembersInjector;

/**
 * injectMembers always throws, so the static methods are the only way this class sets fragment
 * fields.
 */
public final class AccountsFragmentInjector implements MembersInjector<AccountsFragment> {

    @Override
    public void injectMembers(AccountsFragment instance) {
        // Members are injected through the static methods only.
        throw new UnsupportedOperationException();
    }

    /**
     * The presenter goes into viewExtension and the interactor into presenter.
     */
    public static void injectPresenter(AccountsFragment instance, AccountsViewExtension presenter) {
        instance.viewExtension = presenter;
    }

    public static void injectInteractor(AccountsFragment instance, AccountsPresenter interactor) {
        instance.presenter = interactor;
    }
}
