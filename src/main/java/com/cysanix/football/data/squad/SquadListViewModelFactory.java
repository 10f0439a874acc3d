package com.cysanix.football.data.squad;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies SquadListRepo over SquadService. Only the provider is stored, so each get() returns a
 * new repo.
 */
public final class SquadListViewModelFactory implements Factory<SquadListRepo> {
  private final Provider<SquadService> squadService;

  public SquadListViewModelFactory(Provider<SquadService> squadService) {
    this.squadService = squadService;
  }

  @Override
  public SquadListRepo get() {
    return provideInstance(squadService);
  }

  public static SquadListRepo provideInstance(Provider<SquadService> squadService) {
    return new SquadListRepo(squadService.get());
  }

  public static SquadListViewModelFactory create(Provider<SquadService> squadService) {
    return new SquadListViewModelFactory(squadService);
  }
}
