/*
 * Supplies an OkHttp Cache from WebServicesModule as a Dagger Factory. Each get() asks the module
 * again, and a null from the module throws NullPointerException through
 * Preconditions.checkNotNull.
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final WebServicesModule module;

  /**
   * No other dependency is needed, so the factory holds only the module.
   */
  public CacheFactory(WebServicesModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideCache(module);
  }

  public static Cache provideCache(WebServicesModule module) {
    return proxyProvideCache(module);
  }

  public static CacheFactory create(WebServicesModule module) {
    return new CacheFactory(module);
  }

  public static Cache proxyProvideCache(WebServicesModule instance) {
    return Preconditions.checkNotNull(instance.getCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
