/*
 * Supplies PalaceAudioService by passing an OkHttpClient from clientProvider to
 * WebServicesModule.getPalaceAudioService. get(), provideInstance and proxyGetPalaceAudioService
 * form a single chain, and the factory stores only the module and the provider, never a built
 * service.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.palace.PalaceAudioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PalaceAudioServiceFactory implements Factory<PalaceAudioService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public PalaceAudioServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PalaceAudioService get() {
    return provideInstance(module, clientProvider);
  }

  public static PalaceAudioService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is requested on every call, so each get() reaches the module method again.
    return proxyGetPalaceAudioService(module, clientProvider.get());
  }

  public static PalaceAudioServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new PalaceAudioServiceFactory(module, clientProvider);
  }

  public static PalaceAudioService proxyGetPalaceAudioService(WebServicesModule instance, OkHttpClient client) {
    // A null from getPalaceAudioService throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPalaceAudioService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
