/*
 * Hands out the RxBus returned by rxBus() on the held AppComponent2. Each get() asks the module
 * again, so whether callers share one bus depends on that method.
 */
package com.cysanix.football.di;

import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTrackerConfigFactory implements Factory<RxBus> {
  private final AppComponent2 appComponent;

  public AppTrackerConfigFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public RxBus get() {
   return provideInstance(appComponent);
  }

  public static RxBus provideInstance(AppComponent2 appComponent) {
    return proxyProvideAppTrackerConfig(appComponent);
  }

  public static AppTrackerConfigFactory create(AppComponent2 appComponent) {
    return new AppTrackerConfigFactory(appComponent);
  }

  public static RxBus proxyProvideAppTrackerConfig(AppComponent2 instance) {
    // A null from rxBus() ends in a NullPointerException carrying this message, so no null bus
    // reaches an injection site.
    return Preconditions
        .checkNotNull(instance.rxBus(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
