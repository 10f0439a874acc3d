/*
 * Builds a GarlavoVideoSolrService for Dagger by passing an OkHttpClient from clientProvider to
 * WebServicesModule.getGarlavoVideoSolrApi. get() and the static provideInstance follow the same
 * path. Each call asks the provider for a client again and keeps no result between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GarlavoVideoSolrServiceFactory implements Factory<GarlavoVideoSolrService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public GarlavoVideoSolrServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public GarlavoVideoSolrService get() {
    return provideInstance(module, clientProvider);
  }

  public static GarlavoVideoSolrService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // clientProvider.get() is evaluated as the argument before the module method runs, so if
    // getting the client throws, getGarlavoVideoSolrApi is never reached.
    return proxyGetGarlavoVideoSolrApi(module, clientProvider.get());
  }

  /**
   * Static entry point that only wraps the module and provider; nothing is resolved or built until
   * get() is called.
   */
  public static GarlavoVideoSolrServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new GarlavoVideoSolrServiceFactory(module, clientProvider);
  }

  public static GarlavoVideoSolrService proxyGetGarlavoVideoSolrApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getGarlavoVideoSolrApi becomes a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        instance.getGarlavoVideoSolrApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
