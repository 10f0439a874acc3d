package com.cysanix.football.ui.standings.di;

import com.cysanix.football.ui.standings.presenter.StandingsPresenter;

/**
 * Static setters that write dependencies into StandingsFragment fields, overwriting any earlier
 * value.
 */
public final class StandingsScreenInjector {
    public static void injectInteractor(StandingsFragment instance,
            StandingsPresenter interactor) {
        instance.presenter = interactor;
    }

    public static void injectPresenter(StandingsFragment instance,
            StandingsViewExtension presenter) {
        instance.extension = presenter;
    }
}
