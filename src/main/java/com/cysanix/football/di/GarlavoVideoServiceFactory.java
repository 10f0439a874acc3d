package com.cysanix.football.di;

import com.cysanix.football.data.videos.garlavo.GarlavoVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every get() requests a client from clientProvider and builds through getGarlavoVideoApi. No
 * result is kept between calls.
 */
public final class GarlavoVideoServiceFactory implements Factory<GarlavoVideoService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public GarlavoVideoServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GarlavoVideoService get() {
    return provideInstance(module, clientProvider);
  }

  public static GarlavoVideoService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return proxyGetGarlavoVideoApi(module, clientProvider.get());
  }

  public static GarlavoVideoServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new GarlavoVideoServiceFactory(module, clientProvider);
  }

  public static GarlavoVideoService proxyGetGarlavoVideoApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getGarlavoVideoApi is rejected with a NullPointerException, so the failure
    // points at the module method.
    return Preconditions.checkNotNull(
        instance.getGarlavoVideoApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
