package com.cysanix.football.ui.match.stats.view;

import com.cysanix.football.ui.match.stats.presenter.MatchStatsPresenter;

/**
 * Static setters only; each writes its argument directly into a fragment field, unchecked.
 */
public final class MatchStatsFragmentInjector
{
public static void setPresenter(MatchStatsFragment instance, MatchStatsViewExtension viewExtension)
{
instance.extension = viewExtension;
}

/**
 * The presenter is stored in the mockPresenter field.
 */
public static void setAnalytics(MatchStatsFragment instance, MatchStatsPresenter mockPresenter)
{
instance.presenter = mockPresenter;
}
}
