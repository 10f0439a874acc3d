package com.cysanix.football.ui.settings.accounts.stream.info.view;

import com.cysanix.football.ui.settings.accounts.stream.info.presenter.StreamAccountInfoPresenter;

/**
 * Assigns fields directly, so extension and presenter must stay reachable from this package. Each
 * call overwrites the earlier value without a null check.
 */
public final class StreamAccountInfoFragmentMembersInjector {
  public static void injectDialog(StreamAccountInfoFragment instance,
      StreamAccountInfoViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(StreamAccountInfoFragment instance,
      StreamAccountInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
