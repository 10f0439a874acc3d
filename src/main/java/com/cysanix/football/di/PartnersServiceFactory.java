/*
 * Creates PartnersService by resolving an OkHttpClient from clientProvider and passing it to
 * WebServicesModule.getPartnersService. The instance get() and the static provideInstance run the
 * same code, and the factory keeps nothing between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.partners.PartnersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PartnersServiceFactory implements Factory<PartnersService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public PartnersServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PartnersService get() {
    return provideInstance(module, clientProvider);
  }

  public static PartnersService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is resolved before the module is called; if the provider throws,
    // getPartnersService does not run.
    return proxyGetPartnersService(module, clientProvider.get());
  }

  public static PartnersServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new PartnersServiceFactory(module, clientProvider);
  }

  public static PartnersService proxyGetPartnersService(WebServicesModule instance, OkHttpClient client) {
    // A null from getPartnersService causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getPartnersService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
