/*
 * Dagger factory for FiftyFiftyViewExtension, built from a BaseContext and an RxBus. get delegates
 * to provide, which calls the static newInstance, and create is the static way to wire the two
 * providers in. Nothing is cached, so each get constructs a new extension.
 */
package com.cysanix.football.ui.fiftyFifty.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiftyFiftyModelFactory implements Factory<FiftyFiftyViewExtension> {
  private final Provider<BaseContext> contextProvider;

  private final Provider<RxBus> coreServiceProvider;

  public FiftyFiftyModelFactory(Provider<BaseContext> contextProvider,
      Provider<RxBus> coreServiceProvider) {
    this.contextProvider = contextProvider;
    this.coreServiceProvider = coreServiceProvider;
  }

  @Override
  public FiftyFiftyViewExtension get() {
    return provide();
  }

  public FiftyFiftyViewExtension provide() {
    return newInstance(contextProvider, coreServiceProvider);
  }

  public static FiftyFiftyModelFactory create(Provider<BaseContext> contextProvider,
      Provider<RxBus> coreServiceProvider) {
    return new FiftyFiftyModelFactory(contextProvider, coreServiceProvider);
  }

  public static FiftyFiftyViewExtension newInstance(Provider<BaseContext> contextProvider,
      Provider<RxBus> coreServiceProvider) {
    // The context provider is read before the RxBus provider, matching the constructor's parameter
    // order.
    return new FiftyFiftyViewExtension(contextProvider.get(), coreServiceProvider.get());
  }
}
