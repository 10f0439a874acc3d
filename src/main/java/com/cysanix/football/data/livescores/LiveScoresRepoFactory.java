/*
 * Builds a LiveScoresRepo from two injected inputs, a LiveScoresService and a String, each read
 * from its own provider on every call. The instance methods forward the stored providers to the
 * static createLiveScoresRepoFrom, which is where the repo is constructed.
 */
package com.cysanix.football.data.livescores;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LiveScoresRepoFactory implements Factory<LiveScoresRepo> {
  private final Provider<LiveScoresService> serviceProvider;

  private final Provider<String> keyProvider;

  public LiveScoresRepoFactory(Provider<LiveScoresService> serviceProvider,
      Provider<String> keyProvider) {
    this.serviceProvider = serviceProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public LiveScoresRepo get() {
    return createLiveScoresRepo();
  }

  public LiveScoresRepo createLiveScoresRepo() {
    return createLiveScoresRepoFrom(serviceProvider, keyProvider);
  }

  public static LiveScoresRepo createLiveScoresRepoFrom(Provider<LiveScoresService> serviceProvider,
      Provider<String> keyProvider) {
    // The service is read before the string, and both go to the constructor in that order.
    return new LiveScoresRepo(serviceProvider.get(), keyProvider.get());
  }

  public static LiveScoresRepoFactory create(Provider<LiveScoresService> serviceProvider,
      Provider<String> keyProvider) {
    return new LiveScoresRepoFactory(serviceProvider, keyProvider);
  }
}
