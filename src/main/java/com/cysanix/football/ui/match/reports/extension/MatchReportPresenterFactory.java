package com.cysanix.football.ui.match.reports.extension;

import dagger.internal.Factory;

/**
 * Stateless and shared through one eagerly built INSTANCE, yet each get() returns a new
 * MatchReportScreenPresenter.
 */
public final class MatchReportPresenterFactory implements Factory<MatchReportScreenPresenter>
{
private static final MatchReportPresenterFactory INSTANCE;

@Override
public MatchReportScreenPresenter get()
{
return createPresenter();
}

public MatchReportScreenPresenter createPresenter()
{
return newPresenter();
}

public static MatchReportScreenPresenter newPresenter()
{
return new MatchReportScreenPresenter();
}

public static MatchReportPresenterFactory getInstance()
{
return INSTANCE;
}

static
{
INSTANCE = new MatchReportPresenterFactory();
}
}
