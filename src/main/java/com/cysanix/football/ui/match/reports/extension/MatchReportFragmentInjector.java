package com.cysanix.football.ui.match.reports.extension;

import com.cysanix.football.ui.match.reports.presenter.MatchReportPresenter;

public final class MatchReportFragmentInjector
{
/**
 * Static setters only; each writes its argument directly into a fragment field, unchecked.
 */
public static void setPresenter(MatchReportFragment instance, MatchReportViewExtension viewExtension)
{
instance.extension = viewExtension;
}

public static void setAnalytics(MatchReportFragment instance, MatchReportPresenter mockPresenter)
{
// The presenter is stored in the mockPresenter field.
instance.presenter = mockPresenter;
}
}
