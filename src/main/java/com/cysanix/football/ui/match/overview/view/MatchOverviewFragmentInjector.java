package com.cysanix.football.ui.match.overview.view;

import com.cysanix.football.ui.match.overview.presenter.MatchOverviewPresenter;

/**
 * Static setters only; each writes its argument straight into a fragment field, with no null
 * check.
 */
public final class MatchOverviewFragmentInjector
{
/**
 * The value lands in viewExtension, not in any field named presenter.
 */
public static void setPresenter(MatchOverviewFragment instance, MatchOverviewViewExtension viewExtension)
{
instance.extension = viewExtension;
}

public static void setAnalytics(MatchOverviewFragment instance, MatchOverviewPresenter mockPresenter)
{
instance.presenter = mockPresenter;
}
}
