/*
 * Builds OptaSquadRepo instances for Dagger from a SquadService provider and a Resources provider.
 * Each get() goes through provideInstance and yields a new repo.
 */
package com.cysanix.football.data.squad;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SquadPageViewModelFactory implements Factory<OptaSquadRepo> {
  private final Provider<SquadService> squadService;

  private final Provider<Resources> resources;

  /**
   * Unlike the match and partners factories, the service comes before Resources here. This matches
   * the OptaSquadRepo constructor order used in provideInstance.
   */
  public SquadPageViewModelFactory(
      Provider<SquadService> squadService, Provider<Resources> resources) {
    this.squadService = squadService;
    this.resources = resources;
  }

  @Override
  public OptaSquadRepo get() {
    return provideInstance(squadService, resources);
  }

  public static OptaSquadRepo provideInstance(
      Provider<SquadService> squadService, Provider<Resources> resources) {
    return new OptaSquadRepo(squadService.get(), resources.get());
  }

  public static SquadPageViewModelFactory create(
      Provider<SquadService> squadService, Provider<Resources> resources) {
    return new SquadPageViewModelFactory(squadService, resources);
  }
}
