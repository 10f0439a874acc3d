/*
 * Builds a MatchRepo for Dagger from a Resources provider and a MatchService provider. The
 * constructor only stores the providers. Each get() goes through provideInstance, which resolves
 * both providers and returns a new repo, so nothing is cached.
 */
package com.cysanix.football.data.match;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchViewModelFactory implements Factory<MatchRepo> {
  private final Provider<Resources> resources;

  private final Provider<MatchService> matchService;

  public MatchViewModelFactory(Provider<Resources> resources, Provider<MatchService> matchService) {
    this.resources = resources;
    this.matchService = matchService;
  }

  @Override
  public MatchRepo get() {
    return provideInstance(resources, matchService);
  }

  public static MatchRepo provideInstance(
      Provider<Resources> resources, Provider<MatchService> matchService) {
    // Java evaluates arguments left to right, so resources.get() runs before matchService.get().
    return new MatchRepo(resources.get(), matchService.get());
  }

  public static MatchViewModelFactory create(
      Provider<Resources> resources, Provider<MatchService> matchService) {
    return new MatchViewModelFactory(resources, matchService);
  }
}
