/*
 * Builds TicketsLoginRepo objects for Dagger from a SharedPreferences provider and a
 * TicketsLoginService provider. Both providers stay unresolved until get(), which delegates to
 * provideInstance. That method queries each provider once per call and constructs a new repo, so
 * this factory caches no login repo.
 */
package com.cysanix.football.data.tickets;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TicketsViewModelFactory implements Factory<TicketsLoginRepo> {
  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<TicketsLoginService> ticketsLoginService;

  public TicketsViewModelFactory(
      Provider<SharedPreferences> sharedPreferences,
      Provider<TicketsLoginService> ticketsLoginService) {
    this.sharedPreferences = sharedPreferences;
    this.ticketsLoginService = ticketsLoginService;
  }

  @Override
  public TicketsLoginRepo get() {
    return provideInstance(sharedPreferences, ticketsLoginService);
  }

  public static TicketsLoginRepo provideInstance(
      Provider<SharedPreferences> sharedPreferences,
      Provider<TicketsLoginService> ticketsLoginService) {
    // SharedPreferences is resolved first, then the login service, because Java evaluates
    // constructor arguments left to right.
    return new TicketsLoginRepo(sharedPreferences.get(), ticketsLoginService.get());
  }

  public static TicketsViewModelFactory create(
      Provider<SharedPreferences> sharedPreferences,
      Provider<TicketsLoginService> ticketsLoginService) {
    return new TicketsViewModelFactory(sharedPreferences, ticketsLoginService);
  }
}
