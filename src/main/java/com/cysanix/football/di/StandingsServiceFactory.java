/*
 * Produces StandingsService by handing the OkHttpClient from clientProvider to
 * WebServicesModule.getStandingsApi. get() delegates to the static provideInstance, which resolves
 * the client and calls proxyGetStandingsApi; nothing is kept between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.standings.StandingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StandingsServiceFactory implements Factory<StandingsService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public StandingsServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public StandingsService get() {
    return provideInstance(module, clientProvider);
  }

  public static StandingsService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // Each call resolves a client first, so the module method always receives the provider's
    // current result.
    return proxyGetStandingsApi(module, clientProvider.get());
  }

  public static StandingsServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new StandingsServiceFactory(module, clientProvider);
  }

  public static StandingsService proxyGetStandingsApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getStandingsApi becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getStandingsApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
