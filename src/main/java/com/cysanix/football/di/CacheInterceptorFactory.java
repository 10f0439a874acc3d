/*
 * Provides an OkHttp Interceptor built by provideCookieInterceptor() on the held
 * WebServicesModule, asking the module again on every get().
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class CacheInterceptorFactory implements Factory<Interceptor> {
  /**
   * Fixed at construction through the constructor or create(); the factory keeps no other state.
   */
  private final WebServicesModule networkModule;

  public CacheInterceptorFactory(WebServicesModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public Interceptor get() {
    return provideInstance(networkModule);
  }

  public static Interceptor provideInstance(WebServicesModule networkModule) {
    return proxyProvideCacheInterceptor(networkModule);
  }

  public static CacheInterceptorFactory create(WebServicesModule networkModule) {
    return new CacheInterceptorFactory(networkModule);
  }

  public static Interceptor proxyProvideCacheInterceptor(WebServicesModule instance) {
    // A null interceptor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCookieInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
