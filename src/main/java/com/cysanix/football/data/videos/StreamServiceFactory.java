package com.cysanix.football.data.videos;

import com.cysanix.football.data.videos.stream.StreamService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link StreamRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class StreamServiceFactory implements Factory<StreamRepo> {
  /**
   * Held unresolved, so the StreamService is requested only when a repo is built.
   */
  private final Provider<StreamService> streamServiceProvider;

  public StreamServiceFactory(Provider<StreamService> streamServiceProvider) {
    this.streamServiceProvider = streamServiceProvider;
  }

  @Override
  public StreamRepo get() {
    // Builds a new StreamRepo on every call. The service instance is whatever the provider returns
    // that time.
    return new StreamRepo(streamServiceProvider.get());
  }

  public static StreamServiceFactory create(
      Provider<StreamService> streamServiceProvider) {
    return new StreamServiceFactory(streamServiceProvider);
  }

  /** Proxies {@link StreamRepo#StreamRepo(StreamService)}. */
  public static StreamRepo createInstance(
      Provider<StreamService> streamService) {
    // Static equivalent of get() that needs no factory instance.
    return new StreamRepo(streamService.get());
  }
}
