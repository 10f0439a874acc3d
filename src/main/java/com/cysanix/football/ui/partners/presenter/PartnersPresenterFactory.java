/*
 * Implements Dagger's Factory for PartnersPresenter. It holds five dependency providers and builds
 * a fresh presenter on each get by resolving every provider once, in constructor order. The static
 * newInstance does the same work for callers that hold the providers, and create wraps them in a
 * factory.
 */
package com.cysanix.football.ui.partners.presenter;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.partners.PartnersRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersPresenterFactory implements Factory<PartnersPresenter> {
  /**
   * Providers are kept unresolved until a presenter is requested, so each presenter gets whatever
   * the providers return at that moment.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<PartnersRepo> partnersRepoProvider;

  private final Provider<Schedulers2> schedulersProvider;

  private final Provider<BaseFragment> baseFragmentProvider;

  /**
   * Stores the providers with no null checks; a missing one fails only when get is called.
   */
  public PartnersPresenterFactory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PartnersRepo> partnersRepoProvider,
      Provider<Schedulers2> schedulersProvider,
      Provider<BaseFragment> baseFragmentProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.partnersRepoProvider = partnersRepoProvider;
    this.schedulersProvider = schedulersProvider;
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public PartnersPresenter get() {
    // No caching: every call returns a new PartnersPresenter.
    return createPresenter();
  }

  public PartnersPresenter createPresenter() {
    return newInstance(
        trackingServiceProvider, uiNavigatorProvider, partnersRepoProvider, schedulersProvider, baseFragmentProvider);
  }

  /**
   * Each provider's get is called once, in the order the presenter constructor takes its
   * arguments; if a provider throws, the providers after it are not read.
   */
  public static PartnersPresenter newInstance(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PartnersRepo> partnersRepoProvider,
      Provider<Schedulers2> schedulersProvider,
      Provider<BaseFragment> baseFragmentProvider) {
    return new PartnersPresenter(
        trackingServiceProvider.get(),
        uiNavigatorProvider.get(),
        partnersRepoProvider.get(),
        schedulersProvider.get(),
        baseFragmentProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PartnersPresenterFactory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider,
      Provider<PartnersRepo> partnersRepoProvider,
      Provider<Schedulers2> schedulersProvider,
      Provider<BaseFragment> baseFragmentProvider) {
    return new PartnersPresenterFactory(
        trackingServiceProvider, uiNavigatorProvider, partnersRepoProvider, schedulersProvider, baseFragmentProvider);
  }
}
