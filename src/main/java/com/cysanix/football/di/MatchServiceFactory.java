/*
 * Supplies MatchService by handing the OkHttpClient from clientProvider to
 * WebServicesModule.getMatchApi; get(), provideInstance and proxyGetMatchApi form one chain, and
 * the factory holds only the module and the provider.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.match.MatchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MatchServiceFactory implements Factory<MatchService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public MatchServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MatchService get() {
    return provideInstance(module, clientProvider);
  }

  public static MatchService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // Each call asks clientProvider for a client again instead of reusing one held by this
    // factory.
    return proxyGetMatchApi(module, clientProvider.get());
  }

  public static MatchServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new MatchServiceFactory(module, clientProvider);
  }

  public static MatchService proxyGetMatchApi(WebServicesModule instance, OkHttpClient client) {
    // Guards against a null from getMatchApi by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getMatchApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
