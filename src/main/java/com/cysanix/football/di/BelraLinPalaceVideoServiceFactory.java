/*
 * All three entry points, get(), the static provide method and the static create method, lead to a
 * single module call. create only wraps the module and provider, and nothing is built until get()
 * runs. Each get() draws a client from the provider and asks the module again, since this class
 * stores no result.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.videos.palace.BelraLinPalaceVideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the BelraLinPalaceVideoService from WebServicesModule with an OkHttpClient drawn from the
 * provider.
 */
public final class BelraLinPalaceVideoServiceFactory implements Factory<BelraLinPalaceVideoService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BelraLinPalaceVideoServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BelraLinPalaceVideoService get() {
    return provideBelraLinPalaceVideoService(module, okHttpClientProvider);
  }

  public static BelraLinPalaceVideoService provideBelraLinPalaceVideoService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Calling okHttpClientProvider.get() here rather than in the constructor delays obtaining the
    // client until a service is requested.
    return proxyProvideBelraLinPalaceVideoService(module, okHttpClientProvider.get());
  }

  public static BelraLinPalaceVideoServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BelraLinPalaceVideoServiceFactory(module, okHttpClientProvider);
  }

  public static BelraLinPalaceVideoService proxyProvideBelraLinPalaceVideoService(
      WebServicesModule instance, OkHttpClient okHttpClient) {
    // A null from getBelraLinPalaceVideoApi throws NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.getBelraLinPalaceVideoApi(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
