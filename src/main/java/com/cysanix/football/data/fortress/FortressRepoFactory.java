/*
 * Creates a FortressRepo around a FortressService taken from the held provider. Every path (get,
 * createFortressRepo or the static createFortressRepoFrom) ends in one constructor call, so each
 * call yields a new repo. Whether the service itself is shared depends on how its provider is
 * bound.
 */
package com.cysanix.football.data.fortress;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FortressRepoFactory implements Factory<FortressRepo> {
  private final Provider<FortressService> serviceProvider;

  public FortressRepoFactory(Provider<FortressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FortressRepo get() {
    return createFortressRepo();
  }

  public FortressRepo createFortressRepo() {
    return createFortressRepoFrom(serviceProvider);
  }

  public static FortressRepo createFortressRepoFrom(Provider<FortressService> serviceProvider) {
    return new FortressRepo(serviceProvider.get());
  }

  public static FortressRepoFactory create(Provider<FortressService> serviceProvider) {
    return new FortressRepoFactory(serviceProvider);
  }
}
