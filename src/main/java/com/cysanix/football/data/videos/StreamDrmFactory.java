package com.cysanix.football.data.videos;

import com.cysanix.football.data.videos.stream.StreamDrmService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link StreamDrmRepo}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class StreamDrmFactory implements Factory<StreamDrmRepo> {
  /**
   * Held unresolved, so the DRM service is requested only when a repo is built.
   */
  private final Provider<StreamDrmService> streamDrmServiceProvider;

  public StreamDrmFactory(Provider<StreamDrmService> streamDrmServiceProvider) {
    this.streamDrmServiceProvider = streamDrmServiceProvider;
  }

  @Override
  public StreamDrmRepo get() {
    // Builds a new StreamDrmRepo on every call. The service instance is whatever the provider
    // returns that time.
    return new StreamDrmRepo(streamDrmServiceProvider.get());
  }

  public static StreamDrmFactory create(
      Provider<StreamDrmService> streamDrmServiceProvider) {
    return new StreamDrmFactory(streamDrmServiceProvider);
  }

  /** Proxies {@link StreamDrmRepo#StreamDrmRepo(StreamDrmService)}. */
  public static StreamDrmRepo createInstance(
      Provider<StreamDrmService> streamDrmService) {
    // Static path to the same construction, for callers that hold only the provider.
    return new StreamDrmRepo(streamDrmService.get());
  }
}
