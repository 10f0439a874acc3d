/*
 * Supplies the FixtureService that WebServicesModule's getFixturesApi builds from an OkHttpClient,
 * as a Dagger Factory. get() calls the static provide method, which draws a client from
 * okHttpClientProvider each time and passes it to the null-checked static proxy. This class keeps
 * no instance between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.fixtures.FixtureService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FixtureServiceFactory implements Factory<FixtureService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public FixtureServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FixtureService get() {
    return provideFixtureService(module, okHttpClientProvider);
  }

  public static FixtureService provideFixtureService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideFixtureService(module, okHttpClientProvider.get());
  }

  /**
   * Only stores the arguments; no client or service is built until get().
   */
  public static FixtureServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new FixtureServiceFactory(module, okHttpClientProvider);
  }

  public static FixtureService proxyProvideFixtureService(WebServicesModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if getFixturesApi returns null.
    return Preconditions.checkNotNull(instance.getFixturesApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
