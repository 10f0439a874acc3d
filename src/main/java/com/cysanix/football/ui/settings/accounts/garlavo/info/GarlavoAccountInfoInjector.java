package com.cysanix.football.ui.settings.accounts.garlavo.info;

import com.cysanix.football.ui.settings.accounts.garlavo.repository.GarlavoAccountInfoPresenter;

import dagger.MembersInjector;

/**
 * injectMembers always throws, so only the static methods below set fields.
 */
public final class GarlavoAccountInfoInjector implements MembersInjector<GarlavoAccountInfoFragment> {

    @Override
    public void injectMembers(GarlavoAccountInfoFragment instance) {
        // Members are injected through the static methods only.
        throw new UnsupportedOperationException();
    }

    /**
     * The view extension is stored in extension, while the presenter passed to injectPresenter
     * goes into presenter.
     */
    public static void injectViewExtension(GarlavoAccountInfoFragment instance, GarlavoAccountInfoViewExtension viewExtension) {
        instance.extension = viewExtension;
    }

    public static void injectPresenter(GarlavoAccountInfoFragment instance, GarlavoAccountInfoPresenter repository) {
        instance.presenter = repository;
    }
}
