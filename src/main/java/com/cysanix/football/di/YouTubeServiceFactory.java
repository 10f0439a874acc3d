/*
 * Supplies a YouTubeService from getYouTubeApi() on the held WebServicesModule, given an
 * OkHttpClient resolved from the injected provider. Every get() resolves the client first and then
 * calls the module, rejecting a null service.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.youtube.YouTubeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class YouTubeServiceFactory implements Factory<YouTubeService> {
  private final WebServicesModule networkModule;

  /**
   * Stored unresolved; provideInstance calls get() on it once per requested service.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public YouTubeServiceFactory(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public YouTubeService get() {
    return provideInstance(networkModule, okHttpClientProvider);
  }

  public static YouTubeService provideInstance(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideYouTubeService(networkModule, okHttpClientProvider.get());
  }

  public static YouTubeServiceFactory create(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return new YouTubeServiceFactory(networkModule, okHttpClientProvider);
  }

  public static YouTubeService proxyProvideYouTubeService(
      WebServicesModule instance, OkHttpClient okHttpClientNew) {
    // Only the module's return value is checked; the client, named okHttpClientNew here, is passed
    // through as it is.
    return Preconditions.checkNotNull(
        instance.getYouTubeApi(okHttpClientNew),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
