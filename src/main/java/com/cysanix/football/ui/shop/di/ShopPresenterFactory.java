/*
 * Builds ShopPresenter instances for Dagger from three providers: a BaseFragment view, a
 * TrackingService and a UINavigator. create() and the constructor only store the providers, while
 * get() and the no-argument newInstance() delegate to the static newInstance(), which pulls one
 * value from each provider and passes them to the constructor in that order.
 */
package com.cysanix.football.ui.shop.di;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<ShopPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<UINavigator> navigator;

  public ShopPresenterFactory(Provider<BaseFragment> view, Provider<TrackingService> tracker,
      Provider<UINavigator> navigator) {
    this.view = view;
    this.tracker = tracker;
    this.navigator = navigator;
  }

  @Override
  public ShopPresenter get() {
    // Nothing is cached, so each call resolves the providers again and constructs a new
    // ShopPresenter.
    return newInstance(view, tracker, navigator);
  }

  public ShopPresenter newInstance() {
    return newInstance(view, tracker, navigator);
  }

  public static ShopPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> navigator) {
    return new ShopPresenter(view.get(), tracker.get(), navigator.get());
  }

  public static ShopPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> navigator) {
    return new ShopPresenterFactory(view, tracker, navigator);
  }
}
