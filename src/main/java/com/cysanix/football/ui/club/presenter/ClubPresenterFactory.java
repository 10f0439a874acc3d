package com.cysanix.football.ui.club.presenter;

import com.cysanix.football.data.tracking.TrackingService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link ClubPresenter}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class ClubPresenterFactory implements Factory<ClubPresenter> {
  /**
   * Held unresolved, so the TrackingService is fetched only when a presenter is built.
   */
  private final Provider<TrackingService> trackerProvider;

  public ClubPresenterFactory(Provider<TrackingService> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ClubPresenter get() {
    // Each call yields a new ClubPresenter. Whether the tracker is shared depends on the
    // provider's scoping.
    return new ClubPresenter(trackerProvider.get());
  }

  public static ClubPresenterFactory create(Provider<TrackingService> trackerProvider) {
    return new ClubPresenterFactory(trackerProvider);
  }

  /** Proxies {@link ClubPresenter#ClubPresenter(TrackingService)}. */
  public static ClubPresenter createInstance(Provider<TrackingService> tracker) {
    // Static equivalent of get().
    return new ClubPresenter(tracker.get());
  }
}
