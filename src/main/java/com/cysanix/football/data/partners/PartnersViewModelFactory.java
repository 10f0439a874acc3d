/*
 * Creates PartnersRepo instances for Dagger from providers of Resources and PartnersService. get()
 * routes through the static provideInstance, so there is a single construction path, and each call
 * resolves both providers and returns a fresh repo.
 */
package com.cysanix.football.data.partners;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PartnersViewModelFactory implements Factory<PartnersRepo> {
  private final Provider<Resources> resources;

  private final Provider<PartnersService> partnersService;

  public PartnersViewModelFactory(
      Provider<Resources> resources, Provider<PartnersService> partnersService) {
    this.resources = resources;
    this.partnersService = partnersService;
  }

  @Override
  public PartnersRepo get() {
    return provideInstance(resources, partnersService);
  }

  public static PartnersRepo provideInstance(
      Provider<Resources> resources, Provider<PartnersService> partnersService) {
    // Neither provider is checked for null. A null provider only fails with a NullPointerException
    // when this runs, not when the factory is created.
    return new PartnersRepo(resources.get(), partnersService.get());
  }

  public static PartnersViewModelFactory create(
      Provider<Resources> resources, Provider<PartnersService> partnersService) {
    return new PartnersViewModelFactory(resources, partnersService);
  }
}
