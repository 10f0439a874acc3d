/*
 * Supplies a StreamService built by getStreamService() on the held WebServicesModule from an
 * OkHttpClient pulled from the injected provider. On every get() the provider is asked first and
 * the module second, and a null service is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.stream.StreamService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class StreamServiceFactory implements Factory<StreamService> {
  private final WebServicesModule networkModule;

  /**
   * Resolved once per get() inside provideInstance, never at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public StreamServiceFactory(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StreamService get() {
    return provideInstance(networkModule, okHttpClientProvider);
  }

  public static StreamService provideInstance(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideStreamService(networkModule, okHttpClientProvider.get());
  }

  public static StreamServiceFactory create(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return new StreamServiceFactory(networkModule, okHttpClientProvider);
  }

  public static StreamService proxyProvideStreamService(
      WebServicesModule instance, OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if the module yields null; the client passed
    // in is not checked.
    return Preconditions.checkNotNull(
        instance.getStreamService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
