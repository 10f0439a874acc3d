/*
 * Produces a NewsService by passing an OkHttpClient from clientProvider to
 * WebServicesModule.getNewsApi, going through get(), provideInstance and proxyGetNewsApi in turn;
 * no instance is cached here.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.news.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewsServiceFactory implements Factory<NewsService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NewsServiceFactory(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public NewsService get() {
    return provideInstance(module, clientProvider);
  }

  public static NewsService provideInstance(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    // The client is resolved at call time rather than in the constructor, so creating the factory
    // does not build a client.
    return proxyGetNewsApi(module, clientProvider.get());
  }

  public static NewsServiceFactory create(
      WebServicesModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NewsServiceFactory(module, clientProvider);
  }

  public static NewsService proxyGetNewsApi(WebServicesModule instance, OkHttpClient client) {
    // A null from getNewsApi becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getNewsApi(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
