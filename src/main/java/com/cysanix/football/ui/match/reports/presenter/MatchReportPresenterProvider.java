/*
 * Dagger-style factory that keeps five providers and turns them into a MatchReportPresenter on
 * demand. get() delegates to provideInstance(), which passes the stored providers to the static
 * newInstance(). newInstance() resolves each provider and calls the presenter constructor. Nothing
 * is cached, so each get() builds a separate presenter.
 */
package com.cysanix.football.ui.match.reports.presenter;

import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.match.reports.MatchReportRepo;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class MatchReportPresenterProvider implements Factory<MatchReportPresenter>
{
private final Provider<BaseFragment> viewProvider;
private final Provider<RxBus> analyticsProvider;
private final Provider<MatchReportRepo> reportProvider;
private final Provider<Schedulers> dataProvider;
private final Provider<Realm> realmProvider;

/**
 * Stores the providers without calling them, so no dependency is resolved until get() runs.
 */
public MatchReportPresenterProvider(Provider<BaseFragment> viewProvider, Provider<RxBus> analyticsProvider, Provider<MatchReportRepo> reportProvider, Provider<Schedulers> dataProvider, Provider<Realm> realmProvider)
{
this.viewProvider = viewProvider;
this.analyticsProvider = analyticsProvider;
this.reportProvider = reportProvider;
this.dataProvider = dataProvider;
this.realmProvider = realmProvider;
}

@Override
public MatchReportPresenter get()
{
return provideInstance();
}

public MatchReportPresenter provideInstance()
{
return newInstance(viewProvider, analyticsProvider, reportProvider, dataProvider, realmProvider);
}

public static MatchReportPresenter newInstance(Provider<BaseFragment> viewProvider, Provider<RxBus> analyticsProvider, Provider<MatchReportRepo> reportProvider, Provider<Schedulers> dataProvider, Provider<Realm> realmProvider)
{
// Each provider's get() is called once per presenter, in argument order: view, RxBus, repo,
// Schedulers, Realm. If one throws, the later providers are not asked and no presenter is built.
// Whether the instances are shared or fresh depends on what each provider returns.
return new MatchReportPresenter(viewProvider.get(), analyticsProvider.get(), reportProvider.get(), dataProvider.get(), realmProvider.get());
}

/**
 * Static equivalent of the constructor. It only wraps the providers and resolves nothing.
 */
public static MatchReportPresenterProvider create(Provider<BaseFragment> viewProvider, Provider<RxBus> analyticsProvider, Provider<MatchReportRepo> reportProvider, Provider<Schedulers> dataProvider, Provider<Realm> realmProvider)
{
return new MatchReportPresenterProvider(viewProvider, analyticsProvider, reportProvider, dataProvider, realmProvider);
}
}
