package com.cysanix.football.ui.settings.accounts.setup.view;

import com.cysanix.football.ui.settings.accounts.stream.info.di.StreamAccountSetupPresenter;

/**
 * Writes straight into AccountSetupFragment's fields. Each injection replaces any earlier
 * extension or presenter, with no null check.
 */
public final class AccountInfoMembersInjector implements c.a_2<AccountSetupFragment> {
  public static void injectView(AccountSetupFragment instance,
      StreamAccountSetupViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(AccountSetupFragment instance,
      StreamAccountSetupPresenter presenter) {
    instance.presenter = presenter;
  }
}
