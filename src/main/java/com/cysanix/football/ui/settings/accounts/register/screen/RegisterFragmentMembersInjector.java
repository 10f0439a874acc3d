/*
 * Fills the presenter and extension fields of an AccountSetupFragment. injectMembers sets both
 * from the stored providers, and the static inject methods each set one field from an instance the
 * caller already has.
 */
package com.cysanix.football.ui.settings.accounts.register.screen;

import com.cysanix.football.ui.settings.accounts.register.presenters.AccountSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragmentMembersInjector implements MembersInjector<AccountSetupFragment> {
  @Override
  public void injectMembers(AccountSetupFragment instance) {
    // The presenter is fetched before the extension. Each call takes new values from the providers
    // and overwrites any values set earlier.
    instance.presenter = presenter.get();
    instance.extension = extension.get();
  }

  private final Provider<AccountSetupPresenter> presenter;

  private final Provider<AccountSetupViewExtension> extension;

  public RegisterFragmentMembersInjector(Provider<AccountSetupPresenter> presenter,
      Provider<AccountSetupViewExtension> extension) {
    this.presenter = presenter;
    this.extension = extension;
  }

  public static void injectPresenter(AccountSetupFragment instance, AccountSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewExtension(AccountSetupFragment instance, AccountSetupViewExtension extension) {
    instance.extension = extension;
  }
}
