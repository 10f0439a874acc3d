package com.cysanix.football.ui.standings.di;

import com.cysanix.football.ui.standings.presenter.StandingsTablePresenter;

/**
 * Static setters that write dependencies into StandingsTableFragment fields. Each call replaces
 * the previous value.
 */
public final class StandingsFragmentInjector {
  public static void injectTableInteractor(StandingsTableFragment instance,
      StandingsTablePresenter interactor) {
    instance.presenter = interactor;
  }

  public static void injectViewState(StandingsTableFragment instance,
      StandingsTableViewExtension viewState) {
    instance.extension = viewState;
  }
}
