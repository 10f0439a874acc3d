/*
 * Creates a StreamLoginService through getStreamLoginService() on the held WebServicesModule,
 * feeding it an OkHttpClient taken from the injected provider. Each get() first resolves the
 * client and then calls the module, so the module receives whatever the provider returns at that
 * moment. A null result is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.login.StreamLoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class StreamLoginServiceFactory implements Factory<StreamLoginService> {
  private final WebServicesModule networkModule;

  /**
   * Not touched in the constructor; the client is resolved once per request in provideInstance.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public StreamLoginServiceFactory(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StreamLoginService get() {
    return provideInstance(networkModule, okHttpClientProvider);
  }

  public static StreamLoginService provideInstance(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideStreamLoginService(networkModule, okHttpClientProvider.get());
  }

  public static StreamLoginServiceFactory create(
      WebServicesModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
    return new StreamLoginServiceFactory(networkModule, okHttpClientProvider);
  }

  public static StreamLoginService proxyProvideStreamLoginService(
      WebServicesModule instance, OkHttpClient okHttpClient) {
    // A null service throws NullPointerException with this message; the client argument is not
    // checked.
    return Preconditions.checkNotNull(
        instance.getStreamLoginService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
