/*
 * Dagger factory for GarlavoVideosViewExtension built from a BaseFragment, an RxBus, a
 * TrackingService and a UINavigator. get() passes the stored providers to the static
 * provideInstance, which resolves each one once and calls the constructor. create() only wraps the
 * providers. newGarlavoVideosViewExtension calls the same constructor with the same argument
 * order, without going through providers.
 */
package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GarlavoVideosViewExtension per get(); provideInstance takes providers, while
 * newGarlavoVideosViewExtension takes values that are already resolved.
 */
public final class GarlavoVideosViewExtension_Factory implements Factory<GarlavoVideosViewExtension> {
  private final Provider<BaseFragment> baseFragmentProvider;
  private final Provider<RxBus> rxBusProvider;
  private final Provider<TrackingService> trackingServiceProvider;
  private final Provider<UINavigator> uiNavigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved when the factory is
   * built.
   */
  public GarlavoVideosViewExtension_Factory(Provider<BaseFragment> baseFragmentProvider,
      Provider<RxBus> rxBusProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
    this.rxBusProvider = rxBusProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
  }

  @Override
  public GarlavoVideosViewExtension get() {
    return provideInstance(baseFragmentProvider, rxBusProvider, trackingServiceProvider, uiNavigatorProvider);
  }

  public static GarlavoVideosViewExtension provideInstance(Provider<BaseFragment> baseFragmentProvider,
      Provider<RxBus> rxBusProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    // Providers are resolved in the order baseFragment, rxBus, trackingService, uiNavigator; if
    // one throws, the later ones are not called and no extension is built.
    return new GarlavoVideosViewExtension(baseFragmentProvider.get(), rxBusProvider.get(),
        trackingServiceProvider.get(), uiNavigatorProvider.get());
  }

  /**
   * Static entry point that returns a new factory over the given providers.
   */
  public static GarlavoVideosViewExtension_Factory create(Provider<BaseFragment> baseFragmentProvider,
      Provider<RxBus> rxBusProvider, Provider<TrackingService> trackingServiceProvider,
      Provider<UINavigator> uiNavigatorProvider) {
    return new GarlavoVideosViewExtension_Factory(baseFragmentProvider, rxBusProvider, trackingServiceProvider, uiNavigatorProvider);
  }

  /**
   * Lets a caller that already holds all four values build the extension directly.
   */
  public static GarlavoVideosViewExtension newGarlavoVideosViewExtension(
      BaseFragment baseFragment, RxBus rxBus, TrackingService trackingService,
      UINavigator uiNavigator) {
    return new GarlavoVideosViewExtension(baseFragment, rxBus, trackingService, uiNavigator);
  }
}
