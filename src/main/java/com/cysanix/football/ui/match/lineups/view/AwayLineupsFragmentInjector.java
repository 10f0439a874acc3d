package com.cysanix.football.ui.match.lineups.view;

import com.cysanix.football.ui.match.lineups.presenter.LineupPresenter;

/**
 * Static setters only; each writes its argument directly into a fragment field, unchecked.
 */
public final class AwayLineupsFragmentInjector {
  public static void setPresenter(LineupFragment instance, LineupViewExtension viewExtension) {
    instance.extension = viewExtension;
  }

  /**
   * The presenter is stored in the mockPresenter field.
   */
  public static void setAnalytics(LineupFragment instance, LineupPresenter mockPresenter) {
    instance.presenter = mockPresenter;
  }
}
