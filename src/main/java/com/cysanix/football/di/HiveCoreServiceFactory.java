/*
 * Builds a HiveCoreBinder by taking a String from the injected provider and handing it to
 * getHiveCoreBinder() on the held ActivityModule. The string is fetched again on each get(), just
 * before the module call, and a null binder is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.hivecoreservice.HiveCoreBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiveCoreServiceFactory implements Factory<HiveCoreBinder> {
  private final ActivityModule screenComponent;

  /**
   * Queried only inside provideInstance, so no string is read until a binder is requested.
   */
  private final Provider<String> stringProvider;

  public HiveCoreServiceFactory(
      ActivityModule screenComponent, Provider<String> stringProvider) {
    this.screenComponent = screenComponent;
    this.stringProvider = stringProvider;
  }

  @Override
  public HiveCoreBinder get() {
    return provideInstance(screenComponent, stringProvider);
  }

  public static HiveCoreBinder provideInstance(
      ActivityModule screenComponent, Provider<String> stringProvider) {
    return proxyProvideHiveCoreService(screenComponent, stringProvider.get());
  }

  public static HiveCoreServiceFactory create(
      ActivityModule screenComponent, Provider<String> stringProvider) {
    return new HiveCoreServiceFactory(screenComponent, stringProvider);
  }

  public static HiveCoreBinder proxyProvideHiveCoreService(ActivityModule instance, String str) {
    // The String argument is not checked here; only the binder the module returns is.
    return Preconditions
        .checkNotNull(instance.getHiveCoreBinder(str),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
