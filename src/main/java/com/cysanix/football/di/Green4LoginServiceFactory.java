/*
 * Supplies a login service that WebServicesModule builds around an OkHttpClient, as a Dagger
 * Factory. get() delegates to the static provide method, which draws a client from
 * okHttpClientProvider on each call and passes it to the static proxy. The proxy asks the module
 * and rejects a null result.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.login.Green4LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Green4LoginServiceFactory implements Factory<Green4LoginService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public Green4LoginServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Green4LoginService get() {
    return provideGreen4LoginService(module, okHttpClientProvider);
  }

  public static Green4LoginService provideGreen4LoginService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideGreen4LoginService(module, okHttpClientProvider.get());
  }

  public static Green4LoginServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new Green4LoginServiceFactory(module, okHttpClientProvider);
  }

  public static Green4LoginService proxyProvideGreen4LoginService(WebServicesModule instance,
      OkHttpClient okHttpClient) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.getGreen4LoginService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
