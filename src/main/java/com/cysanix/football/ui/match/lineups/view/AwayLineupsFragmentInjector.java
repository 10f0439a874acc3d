package com.cysanix.football.ui.match.lineups.view;

import com.cysanix.football.ui.match.lineups.presenter.LineupPresenter;

/**
 * Static setters only; each writes its argument directly into a fragment field, unchecked.
 */
public final class AwayLineupsFragmentInjector {
  public static void setPresenter(AwayLineupsFragment instance, AwayLineupsScreenPresenter viewExtension) {
    instance.viewExtension = viewExtension;
  }

  /**
   * The presenter is stored in the mockPresenter field.
   */
  public static void setAnalytics(AwayLineupsFragment instance, LineupPresenter mockPresenter) {
    instance.mockPresenter = mockPresenter;
  }
}
