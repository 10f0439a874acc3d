/*
 * Implements Dagger's Factory for PartnersViewExtension, building a new extension on each get from
 * the BaseContext and RxBus that the two providers return at that time.
 */
package com.cysanix.football.ui.partners.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnersRouterFactory implements Factory<PartnersViewExtension> {
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<RxBus> rxBusProvider;

  public PartnersRouterFactory(Provider<BaseContext> baseContextProvider, Provider<RxBus> rxBusProvider) {
    this.baseContextProvider = baseContextProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PartnersViewExtension get() {
    return createViewExtension();
  }

  public PartnersViewExtension createViewExtension() {
    // Uses the static newInstance with the stored providers, so every call yields a new extension.
    return newInstance(baseContextProvider, rxBusProvider);
  }

  /**
   * Reads the context provider first, then the bus provider, and passes both to the constructor.
   */
  public static PartnersViewExtension newInstance(Provider<BaseContext> baseContextProvider, Provider<RxBus> rxBusProvider) {
    return new PartnersViewExtension(baseContextProvider.get(), rxBusProvider.get());
  }

  public static PartnersRouterFactory create(Provider<BaseContext> baseContextProvider, Provider<RxBus> rxBusProvider) {
    return new PartnersRouterFactory(baseContextProvider, rxBusProvider);
  }
}
