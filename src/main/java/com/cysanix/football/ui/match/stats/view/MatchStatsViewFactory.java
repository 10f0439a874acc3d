/*
 * Shared factory whose create() always returns the one INSTANCE made in the static initializer.
 * get(), createPresenter() and newPresenter() each return a new MatchStatsViewExtension on every
 * call.
 */
package com.cysanix.football.ui.match.stats.view;

import dagger.internal.Factory;

public final class MatchStatsViewFactory implements Factory<MatchStatsViewExtension>
{
private static final MatchStatsViewFactory INSTANCE;

@Override
public MatchStatsViewExtension get()
{
return createPresenter();
}

public MatchStatsViewExtension createPresenter()
{
return newPresenter();
}

public static MatchStatsViewExtension newPresenter()
{
return new MatchStatsViewExtension();
}

public static MatchStatsViewFactory create()
{
return INSTANCE;
}

static
{
INSTANCE = new MatchStatsViewFactory();
}
}
