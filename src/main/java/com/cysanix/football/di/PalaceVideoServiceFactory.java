/*
 * Produces PalaceVideoService by handing the OkHttpClient from clientProvider to
 * WebServicesModule.getPalaceVideoService. get() forwards to the static provideInstance, which
 * resolves the client and calls proxyGetPalaceVideoService; no result is held between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.palace.PalaceVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PalaceVideoServiceFactory implements Factory<PalaceVideoService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public PalaceVideoServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PalaceVideoService get() {
    return provideInstance(module, clientProvider);
  }

  public static PalaceVideoService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client comes from the provider at call time, not from a field, so every get() resolves
    // it again before building.
    return proxyGetPalaceVideoService(module, clientProvider.get());
  }

  public static PalaceVideoServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new PalaceVideoServiceFactory(module, clientProvider);
  }

  public static PalaceVideoService proxyGetPalaceVideoService(WebServicesModule instance, OkHttpClient client) {
    // A null returned by getPalaceVideoService is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.getPalaceVideoService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
