/*
 * Supplies a login service that WebServicesModule builds from an OkHttpClient, as a Dagger
 * Factory. get() goes through the static provide method, which draws a client from
 * okHttpClientProvider on every call and passes it to the static proxy method; no result is cached
 * here.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.login.BoroRippleLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BoroRippleLoginServiceFactory implements Factory<BoroRippleLoginService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BoroRippleLoginServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BoroRippleLoginService get() {
    return provideBoroRippleLoginService(module, okHttpClientProvider);
  }

  public static BoroRippleLoginService provideBoroRippleLoginService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideBoroRippleLoginService(module, okHttpClientProvider.get());
  }

  /**
   * Only stores its arguments; neither the module nor the provider is called until get().
   */
  public static BoroRippleLoginServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BoroRippleLoginServiceFactory(module, okHttpClientProvider);
  }

  public static BoroRippleLoginService proxyProvideBoroRippleLoginService(WebServicesModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message when the module returns null, so callers never
    // receive a null service.
    return Preconditions.checkNotNull(instance.getBoroRippleLoginService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
