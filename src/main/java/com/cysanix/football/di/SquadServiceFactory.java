/*
 * Supplies SquadService by passing an OkHttpClient from clientProvider to
 * WebServicesModule.getSquadApi, through get(), provideInstance and proxyGetSquadApi; the factory
 * holds no built service.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.squad.SquadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SquadServiceFactory implements Factory<SquadService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public SquadServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SquadService get() {
    return provideInstance(module, clientProvider);
  }

  public static SquadService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is resolved on each call and passed straight to the module.
    return proxyGetSquadApi(module, clientProvider.get());
  }

  public static SquadServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new SquadServiceFactory(module, clientProvider);
  }

  public static SquadService proxyGetSquadApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getSquadApi is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.getSquadApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
