/*
 * Supplies a Picasso instance built by WebServicesModule.getPicasso from the OkHttpClient in
 * clientProvider. get(), provideInstance and proxyGetPicasso run in that order, and no Picasso is
 * kept by the factory.
 */
package com.cysanix.football.di;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoFactory implements Factory<Picasso> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, clientProvider);
  }

  public static Picasso provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // A client is taken from clientProvider on each call and passed straight to the module.
    return proxyGetPicasso(module, clientProvider.get());
  }

  public static PicassoFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new PicassoFactory(module, clientProvider);
  }

  public static Picasso proxyGetPicasso(WebServicesModule instance, OkHttpClient client) {
    // A null Picasso from getPicasso is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.getPicasso(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
