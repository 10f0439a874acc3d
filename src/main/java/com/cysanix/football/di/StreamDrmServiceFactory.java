/*
 * Builds a StreamDrmService by resolving an OkHttpClient from the injected provider and passing it
 * to getStreamDrmService() on the held WebServicesModule. On each get() the client is fetched
 * first and then the module call runs. A null service is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.stream.StreamDrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class StreamDrmServiceFactory implements Factory<StreamDrmService> {
  private final WebServicesModule networkModule;

  /**
   * Read only inside provideInstance, so no client is obtained until a service is requested.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public StreamDrmServiceFactory(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StreamDrmService get() {
    return provideInstance(networkModule, okHttpClientProvider);
  }

  public static StreamDrmService provideInstance(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideStreamDrmService(networkModule, okHttpClientProvider.get());
  }

  public static StreamDrmServiceFactory create(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return new StreamDrmServiceFactory(networkModule, okHttpClientProvider);
  }

  public static StreamDrmService proxyProvideStreamDrmService(
      WebServicesModule instance, OkHttpClient okHttpClient) {
    // Only the returned service is null-checked; the client is passed on exactly as the provider
    // gave it.
    return Preconditions.checkNotNull(
        instance.getStreamDrmService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
