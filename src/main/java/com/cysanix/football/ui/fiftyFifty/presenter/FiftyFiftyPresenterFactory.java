/*
 * Builds FiftyFiftyPresenter objects for Dagger: create wraps three providers in a factory, and
 * each get call goes through provide to the static newInstance. newInstance pulls one
 * BaseActivity, one UINavigator and one TrackingService and passes them to the presenter
 * constructor. Nothing is cached here, so every get yields a new presenter.
 */
package com.cysanix.football.ui.fiftyFifty.presenter;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiftyFiftyPresenterFactory implements Factory<FiftyFiftyPresenter> {
  private final Provider<BaseActivity> viewProvider;

  private final Provider<UINavigator> navigatorProvider;

  private final Provider<TrackingService> trackerProvider;

  public FiftyFiftyPresenterFactory(Provider<BaseActivity> viewProvider,
      Provider<UINavigator> navigatorProvider, Provider<TrackingService> trackerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FiftyFiftyPresenter get() {
    return provide();
  }

  public FiftyFiftyPresenter provide() {
    return newInstance(viewProvider, navigatorProvider, trackerProvider);
  }

  public static FiftyFiftyPresenterFactory create(Provider<BaseActivity> viewProvider,
      Provider<UINavigator> navigatorProvider, Provider<TrackingService> trackerProvider) {
    return new FiftyFiftyPresenterFactory(viewProvider, navigatorProvider, trackerProvider);
  }

  public static FiftyFiftyPresenter newInstance(Provider<BaseActivity> viewProvider,
      Provider<UINavigator> navigatorProvider, Provider<TrackingService> trackerProvider) {
    // Providers are read left to right, view first; if one throws, the later ones are never asked
    // and no presenter is built.
    return new FiftyFiftyPresenter(viewProvider.get(), navigatorProvider.get(), trackerProvider.get());
  }
}
