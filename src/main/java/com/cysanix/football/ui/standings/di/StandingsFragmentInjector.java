package com.cysanix.football.ui.standings.di;

import com.cysanix.football.ui.standings.presenter.StandingsTableInteractor;

/**
 * Static setters that write dependencies into StandingsTableFragment fields. Each call replaces
 * the previous value.
 */
public final class StandingsFragmentInjector implements c.a_2<StandingsTableFragment> {
  public static void injectTableInteractor(StandingsTableFragment instance,
      StandingsTableInteractor interactor) {
    instance.presenter = interactor;
  }

  public static void injectViewState(StandingsTableFragment instance,
      StandingsTableViewExtension viewState) {
    instance.extension = viewState;
  }
}
