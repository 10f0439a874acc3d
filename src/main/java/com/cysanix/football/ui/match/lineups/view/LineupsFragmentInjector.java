package com.cysanix.football.ui.match.lineups.view;

import com.cysanix.football.ui.match.lineups.presenter.LineupsPresenter;

/**
 * Static setters only; each writes its argument directly into a fragment field.
 */
public final class LineupsFragmentInjector
{
public static void setPresenter(LineupsFragment instance, LineupsViewExtension viewExtension)
{
instance.extension = viewExtension;
}

/**
 * The presenter is stored in the mockPresenter field.
 */
public static void setAnalytics(LineupsFragment instance, LineupsPresenter mockPresenter)
{
instance.presenter = mockPresenter;
}
}
