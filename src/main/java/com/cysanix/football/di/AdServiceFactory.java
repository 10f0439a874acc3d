/*
 * Supplies the AdService that WebServicesModule builds from an OkHttpClient, as a Dagger Factory.
 * Each get() draws a client from okHttpClientProvider and then calls the module's getAds; this
 * class caches neither the client nor the service.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.ads.AdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AdServiceFactory implements Factory<AdService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AdServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AdService get() {
    return provideAdService(module, okHttpClientProvider);
  }

  public static AdService provideAdService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is fetched here on each call, so the provider's own scoping decides whether
    // services share one client.
    return proxyProvideAdService(module, okHttpClientProvider.get());
  }

  public static AdServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AdServiceFactory(module, okHttpClientProvider);
  }

  public static AdService proxyProvideAdService(WebServicesModule instance, OkHttpClient okHttpClient) {
    // If getAds returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.getAds(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
