/*
 * Supplies a LiveScoresService to the Dagger graph: get() delegates to provideInstance, which
 * pulls an OkHttpClient from clientProvider and hands it to WebServicesModule.getLiveScoresApi,
 * with no caching in this class.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.livescores.LiveScoresService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LiveScoresServiceFactory implements Factory<LiveScoresService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public LiveScoresServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LiveScoresService get() {
    return provideInstance(module, clientProvider);
  }

  public static LiveScoresService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // A new clientProvider.get() runs on every call; whether that returns a shared client depends
    // on how the OkHttpClient binding is scoped, not on this factory.
    return proxyGetLiveScoresApi(module, clientProvider.get());
  }

  public static LiveScoresServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new LiveScoresServiceFactory(module, clientProvider);
  }

  public static LiveScoresService proxyGetLiveScoresApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getLiveScoresApi throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.getLiveScoresApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
