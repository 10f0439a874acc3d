package com.cysanix.football.data.youtube;

import com.cysanix.football.BaseContext;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link YouTubeRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class YouTubeFactory implements Factory<YouTubeRepo> {
  /**
   * The service comes first and the context second, matching YouTubeRepo's constructor. The
   * Garlavo factories take the context first.
   */
  private final Provider<YouTubeService> youTubeServiceProvider;

  private final Provider<BaseContext> baseContextProvider;

  public YouTubeFactory(
      Provider<YouTubeService> youTubeServiceProvider,
      Provider<BaseContext> baseContextProvider) {
    this.youTubeServiceProvider = youTubeServiceProvider;
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public YouTubeRepo get() {
    // Builds a new repo on every call, and both providers are queried again each time.
    return new YouTubeRepo(youTubeServiceProvider.get(), baseContextProvider.get());
  }

  public static YouTubeFactory create(
      Provider<YouTubeService> youTubeServiceProvider,
      Provider<BaseContext> baseContextProvider) {
    return new YouTubeFactory(youTubeServiceProvider, baseContextProvider);
  }

  /** Proxies {@link YouTubeRepo#YouTubeRepo(YouTubeService, BaseContext)}. */
  public static YouTubeRepo createInstance(
      Provider<YouTubeService> youTubeService,
      Provider<BaseContext> baseContext) {
    // Same construction as get(), without a factory instance.
    return new YouTubeRepo(youTubeService.get(), baseContext.get());
  }
}
