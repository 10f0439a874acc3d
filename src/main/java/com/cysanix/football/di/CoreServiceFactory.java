/*
 * Builds a BusSubscriber by first pulling an RxBus from the injected provider and then passing it
 * to getBusSubscriber() on the held ActivityModule. Both steps run again on each get(), and a null
 * subscriber is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.rxbus.BusSubscriber;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreServiceFactory implements Factory<BusSubscriber> {
  private final ActivityModule screenComponent;

  /**
   * Resolved inside provideInstance rather than in the constructor, so a bus is fetched only when
   * a subscriber is requested.
   */
  private final Provider<RxBus> coreProvider;

  public CoreServiceFactory(ActivityModule screenComponent, Provider<RxBus> coreProvider) {
    this.screenComponent = screenComponent;
    this.coreProvider = coreProvider;
  }

  @Override
  public BusSubscriber get() {
    return provideInstance(screenComponent, coreProvider);
  }

  public static BusSubscriber provideInstance(
      ActivityModule screenComponent, Provider<RxBus> coreProvider) {
    return proxyProvideCore(screenComponent, coreProvider.get());
  }

  public static CoreServiceFactory create(
      ActivityModule screenComponent, Provider<RxBus> coreProvider) {
    return new CoreServiceFactory(screenComponent, coreProvider);
  }

  public static BusSubscriber proxyProvideCore(ActivityModule instance, RxBus core) {
    // Only the module's result is null-checked here; the bus is passed on as the provider gave it.
    return Preconditions.checkNotNull(
        instance.getBusSubscriber(core), "Cannot return null from a non-@Nullable @Provides method");
  }
}
