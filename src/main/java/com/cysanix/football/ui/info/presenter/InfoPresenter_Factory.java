/*
 * Dagger factory that builds a new InfoPresenter on every get call, taking the TrackingService
 * from its provider at that moment.
 */
package com.cysanix.football.ui.info.presenter;

import com.cysanix.football.data.tracking.TrackingService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final Provider<TrackingService> trackerProvider;

  public InfoPresenter_Factory(Provider<TrackingService> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InfoPresenter get() {
    // Nothing is cached here: each call asks the provider again and returns a new presenter.
    return new InfoPresenter(trackerProvider.get());
  }

  public static InfoPresenter_Factory create(Provider<TrackingService> trackerProvider) {
    return new InfoPresenter_Factory(trackerProvider);
  }
}
