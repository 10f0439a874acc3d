package com.cysanix.football.ui.match.view;

import com.cysanix.football.ui.match.presenter.MatchPresenter;


public final class MatchFragmentMembersInjector {
  /**
   * Writes the field directly, so viewExtension must not be private; each call replaces any
   * earlier value.
   */
  public static void injectAnalytics(MatchFragment instance, MatchViewExtension viewExtension) {
    instance.viewExtension = viewExtension;
  }

  public static void injectPresenter(MatchFragment instance, MatchPresenter presenter) {
    instance.presenter = presenter;
  }
}
