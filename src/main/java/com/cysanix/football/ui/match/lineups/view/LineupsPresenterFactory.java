/*
 * Shared factory whose create() always returns the single INSTANCE built in the static
 * initializer. get(), createPresenter() and newPresenter() each construct a new
 * LineupsViewExtension on every call.
 */
package com.cysanix.football.ui.match.lineups.view;

import dagger.internal.Factory;

public final class LineupsPresenterFactory implements Factory<LineupsViewExtension>
{
private static final LineupsPresenterFactory INSTANCE;

@Override
public LineupsViewExtension get()
{
return createPresenter();
}

public LineupsViewExtension createPresenter()
{
return newPresenter();
}

public static LineupsViewExtension newPresenter()
{
return new LineupsViewExtension();
}

public static LineupsPresenterFactory create()
{
return INSTANCE;
}

static
{
INSTANCE = new LineupsPresenterFactory();
}
}
