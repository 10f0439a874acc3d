/*
 * Fills the presenter and extension fields of a PrimaryAccountSetupFragment. injectMembers sets
 * both from the stored providers, and the static inject methods each set one field from an
 * instance the caller supplies.
 */
package com.cysanix.football.ui.settings.accounts.setup;

import com.cysanix.football.ui.settings.accounts.presenter2.AccountSetupAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSetupFragmentMembersInjector implements MembersInjector<PrimaryAccountSetupFragment> {
  @Override
  public void injectMembers(PrimaryAccountSetupFragment instance) {
    // The presenter is set before the extension. Each call takes new values from the providers and
    // replaces any values already assigned.
    instance.presenter = presenter.get();
    instance.extension = extension.get();
  }

  /**
   * Supplies an AccountSetupAnalytics value, which is stored in the fragment's presenter field.
   */
  private final Provider<AccountSetupAnalytics> presenter;

  private final Provider<AccountSetupViewExtension> extension;

  public AccountSetupFragmentMembersInjector(Provider<AccountSetupAnalytics> presenter,
      Provider<AccountSetupViewExtension> extension) {
    this.presenter = presenter;
    this.extension = extension;
  }

  public static void injectPresenter(PrimaryAccountSetupFragment instance, AccountSetupAnalytics presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewExtension(PrimaryAccountSetupFragment instance, AccountSetupViewExtension extension) {
    instance.extension = extension;
  }
}
