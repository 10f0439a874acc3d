/*
 * Factory that builds a MatchStatsPresenter from a single RxBus provider. get() goes through
 * provideInstance() to the static createInstance(). No presenter is kept, so every call constructs
 * a new one.
 */
package com.cysanix.football.ui.match.stats.presenter;

import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchStatsPresenterFactory implements Factory<MatchStatsPresenter>
{
private final Provider<RxBus> analyticsProvider;

public MatchStatsPresenterFactory(Provider<RxBus> analyticsProvider)
{
this.analyticsProvider = analyticsProvider;
}

@Override
public MatchStatsPresenter get()
{
return provideInstance();
}

public MatchStatsPresenter provideInstance()
{
return createInstance(analyticsProvider);
}

public static MatchStatsPresenter createInstance(Provider<RxBus> analyticsProvider)
{
// The provider is asked again on every call, so each presenter gets whatever RxBus the provider
// hands out at that moment.
return new MatchStatsPresenter(analyticsProvider.get());
}

public static MatchStatsPresenterFactory create(Provider<RxBus> analyticsProvider)
{
return new MatchStatsPresenterFactory(analyticsProvider);
}
}
