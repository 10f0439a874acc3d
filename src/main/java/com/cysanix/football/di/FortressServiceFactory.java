/*
 * Supplies the service that WebServicesModule builds from an OkHttpClient, as a Dagger Factory.
 * get() calls the static provide method, which takes a client from okHttpClientProvider and passes
 * it to the static proxy. The proxy calls the module and null-checks its result; neither the
 * client nor the service is cached here.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.fortress.FortressService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FortressServiceFactory implements Factory<FortressService> {
  private final WebServicesModule module;

  /**
   * Kept as a Provider so the client is requested only when get() runs, not when the factory is
   * built.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public FortressServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FortressService get() {
    return provideFortressService(module, okHttpClientProvider);
  }

  public static FortressService provideFortressService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideFortressService(module, okHttpClientProvider.get());
  }

  public static FortressServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FortressServiceFactory(module, okHttpClientProvider);
  }

  public static FortressService proxyProvideFortressService(WebServicesModule instance,
      OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getFortressService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
