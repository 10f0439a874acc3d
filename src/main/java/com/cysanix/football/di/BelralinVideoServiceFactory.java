package com.cysanix.football.di;

import com.cysanix.football.data.videos.belralin.BelralinVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies BelralinVideoService through getSportsAllianceAudioApi. The module method name, not the
 * return type, decides which builder runs.
 */
public final class BelralinVideoServiceFactory implements Factory<BelralinVideoService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public BelralinVideoServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BelralinVideoService get() {
    return provideInstance(module, clientProvider);
  }

  public static BelralinVideoService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyGetSportsAllianceAudioApi(module, clientProvider.get());
  }

  public static BelralinVideoServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new BelralinVideoServiceFactory(module, clientProvider);
  }

  public static BelralinVideoService proxyGetSportsAllianceAudioApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getSportsAllianceAudioApi throws a NullPointerException here instead of being
    // injected as an BelralinVideoService.
    return Preconditions.checkNotNull(
        instance.getSportsAllianceAudioApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
