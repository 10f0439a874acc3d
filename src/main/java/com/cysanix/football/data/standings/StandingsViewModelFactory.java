/*
 * Hands Dagger a new StandingsRepo on every get(), built around the StandingsService that the
 * stored provider yields at that moment. The instance get() and the static provideInstance share
 * one construction path.
 */
package com.cysanix.football.data.standings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandingsViewModelFactory implements Factory<StandingsRepo> {
  private final Provider<StandingsService> standingsService;

  public StandingsViewModelFactory(Provider<StandingsService> standingsService) {
    this.standingsService = standingsService;
  }

  @Override
  public StandingsRepo get() {
    return provideInstance(standingsService);
  }

  public static StandingsRepo provideInstance(Provider<StandingsService> standingsService) {
    return new StandingsRepo(standingsService.get());
  }

  public static StandingsViewModelFactory create(Provider<StandingsService> standingsService) {
    return new StandingsViewModelFactory(standingsService);
  }
}
