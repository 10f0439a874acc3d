/*
 * Assigns a TicketsAccountSetupFragment's extension and presenter fields directly from two static
 * methods, with no checks on the values passed in.
 */
package com.cysanix.football.ui.settings.accounts.tickets.screen;


import dagger.MembersInjector;

public final class TicketsAccountSetupFragmentInjector implements MembersInjector<TicketsAccountSetupFragment> {

    @Override
    public void injectMembers(TicketsAccountSetupFragment instance) {
        // Members are injected through the static methods only.
        throw new UnsupportedOperationException();
    }

    /**
     * The argument named presenter is the view extension, and it is stored in extension.
     */
    public static void injectViewExtension(TicketsAccountSetupFragment instance, TicketsAccountSetupViewExtension presenter) {
        instance.extension = presenter;
    }

    public static void injectPresenter(TicketsAccountSetupFragment instance, TicketsAccountSetupPresenter interactor) {
        instance.presenter = interactor;
    }
}
