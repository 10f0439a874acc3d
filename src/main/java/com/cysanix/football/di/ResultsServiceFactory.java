/*
 * Supplies ResultsService by passing the OkHttpClient from clientProvider to
 * WebServicesModule.getResultsApi. get() delegates to provideInstance, which delegates to
 * proxyGetResultsApi, and nothing is cached along the way.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.results.ResultsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ResultsServiceFactory implements Factory<ResultsService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ResultsServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ResultsService get() {
    return provideInstance(module, clientProvider);
  }

  public static ResultsService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // A fresh clientProvider.get() precedes each module call, so the factory itself never reuses a
    // client.
    return proxyGetResultsApi(module, clientProvider.get());
  }

  public static ResultsServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ResultsServiceFactory(module, clientProvider);
  }

  public static ResultsService proxyGetResultsApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getResultsApi throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.getResultsApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
