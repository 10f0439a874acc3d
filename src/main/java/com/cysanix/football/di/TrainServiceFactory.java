/*
 * Supplies a TrainService made by getTrainService() on the held WebServicesModule from an
 * OkHttpClient that the injected provider yields. On each get() the client is resolved first and
 * then the module builds the service. A null result is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.travel.train.TrainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class TrainServiceFactory implements Factory<TrainService> {
  private final WebServicesModule networkModule;

  /**
   * Resolved only when a service is requested, never during construction or create().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public TrainServiceFactory(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TrainService get() {
    return provideInstance(networkModule, okHttpClientProvider);
  }

  public static TrainService provideInstance(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideTrainService(networkModule, okHttpClientProvider.get());
  }

  public static TrainServiceFactory create(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return new TrainServiceFactory(networkModule, okHttpClientProvider);
  }

  public static TrainService proxyProvideTrainService(
      WebServicesModule instance, OkHttpClient okHttpClient) {
    // The NullPointerException with this message covers only the service; the client is passed
    // through without a check.
    return Preconditions.checkNotNull(
        instance.getTrainService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
