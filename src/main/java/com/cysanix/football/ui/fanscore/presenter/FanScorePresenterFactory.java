/*
 * Implements Dagger's Factory for FanScoreBarPresenter by holding one Provider per constructor
 * dependency. get builds a new presenter on every call: it reads each provider once, in
 * constructor order, and passes the values straight to the constructor. The static create and
 * newInstance let callers build the factory or a presenter without going through get.
 */
package com.cysanix.football.ui.fanscore.presenter;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.LinkedInTokenHandler;
import com.cysanix.football.ui.common.UINavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanScorePresenterFactory implements Factory<FanScoreBarPresenter> {

  /**
   * The providers are stored unresolved; none is read until a presenter is built.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<BaseContext> baseContextProvider;

  private final Provider<IRx2Schedulers> rx2SchedulersProvider;

  private final Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider;

  private final Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider;

  /**
   * Stores the providers without checks, so a null provider only fails later when get is called.
   */
  public FanScorePresenterFactory(Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider, Provider<BaseContext> baseContextProvider,
      Provider<IRx2Schedulers> rx2SchedulersProvider,
      Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.baseContextProvider = baseContextProvider;
    this.rx2SchedulersProvider = rx2SchedulersProvider;
    this.linkedInTokenHandlerProvider = linkedInTokenHandlerProvider;
    this.sportsAllianceLoginRepoProvider = sportsAllianceLoginRepoProvider;
  }

  @Override
  public FanScoreBarPresenter get() {
    // Caches nothing: two calls give two presenters, though the dependencies may be shared if the
    // providers return the same objects.
    return createPresenter();
  }

  public FanScoreBarPresenter createPresenter() {
    return newInstance(trackingServiceProvider, uiNavigatorProvider, baseContextProvider,
        rx2SchedulersProvider, linkedInTokenHandlerProvider, sportsAllianceLoginRepoProvider);
  }

  /**
   * Calls get on each of the six providers exactly once and in the order of the constructor's
   * parameters, so an exception from one provider stops the ones after it from being read.
   */
  public static FanScoreBarPresenter newInstance(Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider, Provider<BaseContext> baseContextProvider,
      Provider<IRx2Schedulers> rx2SchedulersProvider,
      Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    return new FanScoreBarPresenter(trackingServiceProvider.get(), uiNavigatorProvider.get(),
        baseContextProvider.get(), rx2SchedulersProvider.get(), linkedInTokenHandlerProvider.get(),
        sportsAllianceLoginRepoProvider.get());
  }

  /**
   * Same as the constructor; gives a static entry point for building the factory.
   */
  public static FanScorePresenterFactory create(Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider, Provider<BaseContext> baseContextProvider,
      Provider<IRx2Schedulers> rx2SchedulersProvider,
      Provider<LinkedInTokenHandler> linkedInTokenHandlerProvider,
      Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepoProvider) {
    return new FanScorePresenterFactory(trackingServiceProvider, uiNavigatorProvider,
        baseContextProvider, rx2SchedulersProvider, linkedInTokenHandlerProvider,
        sportsAllianceLoginRepoProvider);
  }
}
