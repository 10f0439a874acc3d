package com.cysanix.football.ui.match.reports.extension;

import dagger.internal.Factory;

/**
 * Stateless and shared through one eagerly built INSTANCE, yet each get() returns a new
 * MatchReportViewExtension.
 */
public final class MatchReportPresenterFactory implements Factory<MatchReportViewExtension>
{
private static final MatchReportPresenterFactory INSTANCE;

@Override
public MatchReportViewExtension get()
{
return createPresenter();
}

public MatchReportViewExtension createPresenter()
{
return newPresenter();
}

public static MatchReportViewExtension newPresenter()
{
return new MatchReportViewExtension();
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
