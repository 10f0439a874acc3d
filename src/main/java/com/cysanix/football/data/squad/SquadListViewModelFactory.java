package com.cysanix.football.data.squad;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies RippleSquadRepo over SquadService. Only the provider is stored, so each get() returns a
 * new repo.
 */
public final class SquadListViewModelFactory implements Factory<RippleSquadRepo> {
  private final Provider<SquadService> squadService;

  public SquadListViewModelFactory(Provider<SquadService> squadService) {
    this.squadService = squadService;
  }

  @Override
  public RippleSquadRepo get() {
    return provideInstance(squadService);
  }

  public static RippleSquadRepo provideInstance(Provider<SquadService> squadService) {
    return new RippleSquadRepo(squadService.get());
  }

  public static SquadListViewModelFactory create(Provider<SquadService> squadService) {
    return new SquadListViewModelFactory(squadService);
  }
}
