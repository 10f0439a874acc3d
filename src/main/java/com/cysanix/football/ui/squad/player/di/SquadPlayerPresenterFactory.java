/*
 * Creates PlayerPresenter instances for Dagger from a TrackingService, a Realm and a SquadService
 * provider. create() and the constructor store the three providers; get() and the instance
 * newInstance() both call the static newInstance(), which resolves tracker, realm and squadService
 * in that order and passes them to the constructor.
 */
package com.cysanix.football.ui.squad.player.di;

import com.cysanix.football.data.squad.SquadService;
import com.cysanix.football.data.tracking.TrackingService;

import dagger.internal.Factory;
import io.realm.Realm;
import javax.inject.Provider;

public final class SquadPlayerPresenterFactory implements Factory<PlayerPresenter> {
  private final Provider<TrackingService> tracker;

  private final Provider<Realm> realm;

  private final Provider<SquadService> squadService;

  public SquadPlayerPresenterFactory(Provider<TrackingService> tracker, Provider<Realm> realm,
      Provider<SquadService> squadService) {
    this.tracker = tracker;
    this.realm = realm;
    this.squadService = squadService;
  }

  @Override
  public PlayerPresenter get() {
    return newInstance(tracker, realm, squadService);
  }

  public PlayerPresenter newInstance() {
    return newInstance(tracker, realm, squadService);
  }

  public static PlayerPresenter newInstance(Provider<TrackingService> tracker, Provider<Realm> realm,
      Provider<SquadService> squadService) {
    // Any exception thrown by a provider's get() propagates out of this call before a presenter
    // exists, and a successful call always yields a new PlayerPresenter.
    return new PlayerPresenter(tracker.get(), realm.get(), squadService.get());
  }

  public static SquadPlayerPresenterFactory create(Provider<TrackingService> tracker,
      Provider<Realm> realm, Provider<SquadService> squadService) {
    return new SquadPlayerPresenterFactory(tracker, realm, squadService);
  }
}
