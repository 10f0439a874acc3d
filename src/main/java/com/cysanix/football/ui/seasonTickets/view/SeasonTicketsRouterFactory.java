/*
 * Implements Dagger's Factory for SeasonTicketsViewExtension. Each get builds a new extension from
 * the BaseContext and RxBus that the two providers return, reading the context provider first.
 */
package com.cysanix.football.ui.seasonTickets.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonTicketsRouterFactory implements Factory<SeasonTicketsViewExtension> {
  private final Provider<BaseContext> baseContextProvider;

  private final Provider<RxBus> rxBusProvider;

  public SeasonTicketsRouterFactory(Provider<BaseContext> baseContextProvider,
      Provider<RxBus> rxBusProvider) {
    this.baseContextProvider = baseContextProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SeasonTicketsViewExtension get() {
    return createViewExtension();
  }

  public SeasonTicketsViewExtension createViewExtension() {
    // Delegates to the static newInstance, so the factory and direct callers share one build path.
    return newInstance(baseContextProvider, rxBusProvider);
  }

  public static SeasonTicketsViewExtension newInstance(Provider<BaseContext> baseContextProvider,
      Provider<RxBus> rxBusProvider) {
    return new SeasonTicketsViewExtension(baseContextProvider.get(), rxBusProvider.get());
  }

  public static SeasonTicketsRouterFactory create(Provider<BaseContext> baseContextProvider,
      Provider<RxBus> rxBusProvider) {
    return new SeasonTicketsRouterFactory(baseContextProvider, rxBusProvider);
  }
}
