/*
 * Builds a TicketsLoginService by pulling an OkHttpClient from the injected provider and passing
 * it to getTicketsLoginService() on the held WebServicesModule. Each get() repeats both steps in
 * that order, and a null service is turned into a NullPointerException.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.tickets.TicketsLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class TicketsLoginServiceFactory implements Factory<TicketsLoginService> {
  private final WebServicesModule networkModule;

  /**
   * Kept as a Provider rather than a client, so the client is not resolved until provideInstance
   * runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public TicketsLoginServiceFactory(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TicketsLoginService get() {
    return provideInstance(networkModule, okHttpClientProvider);
  }

  public static TicketsLoginService provideInstance(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    // The static overload takes providers, not values, so callers outside the factory get the same
    // deferred, per-call client lookup.
    return proxyProvideTicketsLoginService(networkModule, okHttpClientProvider.get());
  }

  public static TicketsLoginServiceFactory create(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return new TicketsLoginServiceFactory(networkModule, okHttpClientProvider);
  }

  public static TicketsLoginService proxyProvideTicketsLoginService(
      WebServicesModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.getTicketsLoginService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
