package com.cysanix.football.ui.seasonTickets.presenter;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for SeasonTicketsPresenter from three providers: fragment, tracking
 * service and navigator. Each get builds a new presenter, reading every provider once in that
 * order. newInstance and create are static entry points for building a presenter or a factory.
 */
public final class SeasonTicketsPresenterFactory implements Factory<SeasonTicketsPresenter> {
  private final Provider<BaseFragment> baseFragmentProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  /**
   * Stores the providers with no checks; they are resolved only when a presenter is built.
   */
  public SeasonTicketsPresenterFactory(Provider<BaseFragment> baseFragmentProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<UINavigator> uiNavigatorProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
  }

  @Override
  public SeasonTicketsPresenter get() {
    // Returns a new presenter on every call, with no caching.
    return createPresenter();
  }

  public SeasonTicketsPresenter createPresenter() {
    return newInstance(baseFragmentProvider, trackingServiceProvider, uiNavigatorProvider);
  }

  /**
   * The fragment provider is read first and the navigator last; an exception from one provider
   * stops the later ones from being read.
   */
  public static SeasonTicketsPresenter newInstance(Provider<BaseFragment> baseFragmentProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<UINavigator> uiNavigatorProvider) {
    return new SeasonTicketsPresenter(
        baseFragmentProvider.get(), trackingServiceProvider.get(), uiNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static SeasonTicketsPresenterFactory create(Provider<BaseFragment> baseFragmentProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<UINavigator> uiNavigatorProvider) {
    return new SeasonTicketsPresenterFactory(
        baseFragmentProvider, trackingServiceProvider, uiNavigatorProvider);
  }
}
