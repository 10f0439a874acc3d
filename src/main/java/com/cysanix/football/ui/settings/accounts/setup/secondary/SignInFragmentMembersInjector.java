/*
 * Fills the presenter and extension fields of a SecondaryAccountSetupFragment. injectMembers sets
 * both from the stored providers, and the static inject methods each set one field from an
 * instance the caller supplies.
 */
package com.cysanix.football.ui.settings.accounts.setup.secondary;

import com.cysanix.football.ui.settings.accounts.signin.presenters.SecondaryAccountSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentMembersInjector implements MembersInjector<SecondaryAccountSetupFragment> {
  @Override
  public void injectMembers(SecondaryAccountSetupFragment instance) {
    // The presenter is assigned before the extension. Each call takes new values from the
    // providers and overwrites any values set earlier.
    instance.presenter = presenter.get();
    instance.extension = extension.get();
  }

  private final Provider<SecondaryAccountSetupPresenter> presenter;

  /**
   * Supplies a SignInScreen, which is stored in the fragment's extension field.
   */
  private final Provider<SignInScreen> extension;

  public SignInFragmentMembersInjector(Provider<SecondaryAccountSetupPresenter> presenter,
      Provider<SignInScreen> extension) {
    this.presenter = presenter;
    this.extension = extension;
  }

  public static void injectPresenter(SecondaryAccountSetupFragment instance, SecondaryAccountSetupPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewExtension(SecondaryAccountSetupFragment instance, SignInScreen extension) {
    instance.extension = extension;
  }
}
