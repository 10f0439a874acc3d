/*
 * Builds RippleLoginService by resolving an OkHttpClient from clientProvider and handing it to
 * WebServicesModule.getRippleLoginService. get() and provideInstance share that path through
 * proxyGetRippleLoginService, and no built service is kept.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.login.RippleLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RippleLoginServiceFactory implements Factory<RippleLoginService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RippleLoginServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RippleLoginService get() {
    return provideInstance(module, clientProvider);
  }

  public static RippleLoginService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is looked up on every call; the factory stores only the provider, not a client.
    return proxyGetRippleLoginService(module, clientProvider.get());
  }

  public static RippleLoginServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new RippleLoginServiceFactory(module, clientProvider);
  }

  public static RippleLoginService proxyGetRippleLoginService(WebServicesModule instance, OkHttpClient client) {
    // A null from getRippleLoginService throws a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.getRippleLoginService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
