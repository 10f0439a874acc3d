package com.cysanix.football.ui.settings.accounts.sportsAlliance.login;

import com.cysanix.football.ui.settings.accounts.sportsAlliance.presenter.SportsAllianceAccountSetupPresenter;

/**
 * Assigns directly into the fragment's extension and presenter fields, so those fields must stay
 * visible within this package.
 */
public final class SportsAllianceFragmentMembersInjector {
    public static void injectHelper(SportsAllianceAccountSetupFragment p, SportsAllianceAccountSetupViewExtension helper) {
        p.extension = helper;
    }

    public static void injectPresenter(SportsAllianceAccountSetupFragment object, SportsAllianceAccountSetupPresenter presenter) {
        object.presenter = presenter;
    }
}
