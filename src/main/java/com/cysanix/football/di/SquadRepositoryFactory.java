/*
 * Combines a RippleSquadRepo and an OptaSquadRepo into a SquadRepo through
 * WebServicesModule.getSquadRepo. get() calls provideInstance, which resolves both providers and
 * passes the results to proxyGetSquadRepo; the factory keeps no repo between calls.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.squad.OptaSquadRepo;
import com.cysanix.football.data.squad.RippleSquadRepo;
import com.cysanix.football.data.squad.SquadRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadRepositoryFactory implements Factory<SquadRepo> {
  private final WebServicesModule module;

  private final Provider<RippleSquadRepo> squadSourceProvider;

  /**
   * Holds the OptaSquadRepo provider; its value goes into the second argument, squadCache, of
   * getSquadRepo.
   */
  private final Provider<OptaSquadRepo> squadCacheProvider;

  public SquadRepositoryFactory(
      WebServicesModule module,
      Provider<RippleSquadRepo> squadSourceProvider,
      Provider<OptaSquadRepo> squadCacheProvider) {
    this.module = module;
    this.squadSourceProvider = squadSourceProvider;
    this.squadCacheProvider = squadCacheProvider;
  }

  @Override
  public SquadRepo get() {
    return provideInstance(module, squadSourceProvider, squadCacheProvider);
  }

  public static SquadRepo provideInstance(
      WebServicesModule module,
      Provider<RippleSquadRepo> squadSourceProvider,
      Provider<OptaSquadRepo> squadCacheProvider) {
    // The RippleSquadRepo is resolved before the OptaSquadRepo because arguments are evaluated
    // left to right; if the first get() throws, the second never runs.
    return proxyGetSquadRepo(module, squadSourceProvider.get(), squadCacheProvider.get());
  }

  public static SquadRepositoryFactory create(
      WebServicesModule module,
      Provider<RippleSquadRepo> squadSourceProvider,
      Provider<OptaSquadRepo> squadCacheProvider) {
    return new SquadRepositoryFactory(module, squadSourceProvider, squadCacheProvider);
  }

  public static SquadRepo proxyGetSquadRepo(WebServicesModule instance, RippleSquadRepo squadSource,
      OptaSquadRepo squadCache) {
    // A null from getSquadRepo is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getSquadRepo(squadSource, squadCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
