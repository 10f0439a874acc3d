package com.cysanix.football.ui.settings.accounts.setup.view;

import com.cysanix.football.ui.settings.accounts.stream.info.di.StreamAccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.stream.view.StreamAccountSetupFragment;

/**
 * Writes straight into StreamAccountSetupFragment's fields. Each injection replaces any earlier
 * extension or presenter, with no null check.
 */
public final class AccountInfoMembersInjector {
  public static void injectView(StreamAccountSetupFragment instance,
      StreamAccountSetupViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(StreamAccountSetupFragment instance,
      StreamAccountSetupPresenter presenter) {
    instance.presenter = presenter;
  }
}
