package com.cysanix.football.ui.settings.accounts.garlavo.setup;

import com.cysanix.football.ui.settings.accounts.garlavo.presenter.GarlavoAccountSetupPresenter;

import dagger.MembersInjector;

/**
 * injectMembers always throws, so fields are set only through injectPresenter and
 * injectInteractor.
 */
public final class GarlavoAccountSetupFragmentInjector implements MembersInjector<GarlavoAccountSetupFragment> {

    @Override
    public void injectMembers(GarlavoAccountSetupFragment instance) {
        // Members are injected through the static methods only.
        throw new UnsupportedOperationException();
    }

    /**
     * The view extension goes into extension and the interactor into presenter.
     */
    public static void injectPresenter(GarlavoAccountSetupFragment instance, GarlavoAccountSetupViewExtension viewExtension) {
        instance.extension = viewExtension;
    }

    public static void injectInteractor(GarlavoAccountSetupFragment instance, GarlavoAccountSetupPresenter interactor) {
        instance.presenter = interactor;
    }
}
