/*
 * Supplies the CommentaryService that WebServicesModule builds around an OkHttpClient, as a Dagger
 * Factory. get() calls the static provide method, which pulls a client from okHttpClientProvider.
 * That method then calls the static proxy, which calls getCommentaryService and rejects null.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.match.commentary.CommentaryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommentaryServiceFactory implements Factory<CommentaryService> {
  private final WebServicesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommentaryServiceFactory(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommentaryService get() {
    return provideCommentaryService(module, okHttpClientProvider);
  }

  public static CommentaryService provideCommentaryService(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // A client is drawn on each call, and no service is kept between calls.
    return proxyProvideCommentaryService(module, okHttpClientProvider.get());
  }

  public static CommentaryServiceFactory create(WebServicesModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommentaryServiceFactory(module, okHttpClientProvider);
  }

  public static CommentaryService proxyProvideCommentaryService(WebServicesModule instance,
      OkHttpClient okHttpClient) {
    // A null service ends in a NullPointerException carrying this message, not in a null
    // injection.
    return Preconditions.checkNotNull(instance.getCommentaryService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
