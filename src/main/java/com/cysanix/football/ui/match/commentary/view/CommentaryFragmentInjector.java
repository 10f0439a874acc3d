package com.cysanix.football.ui.match.commentary.view;

import com.cysanix.football.ui.match.commentary.presenter.CommentaryPresenter;

/**
 * Static setters only; each writes its argument directly into a fragment field, unchecked.
 */
public final class CommentaryFragmentInjector
{
public static void setPresenter(CommentaryFragment instance, CommentaryViewExtension viewExtension)
{
instance.extension = viewExtension;
}

public static void setAnalytics(CommentaryFragment instance, CommentaryPresenter mockPresenter)
{
// The presenter is stored in the mockPresenter field.
instance.presenter = mockPresenter;
}
}
