/*
 * Implements Dagger's Factory for PollsPresenter, whose only dependency is the tracking service.
 * Every get builds a new presenter from whatever the provider returns at that moment, and nothing
 * is cached.
 */
package com.cysanix.football.ui.polls.presenter;

import com.cysanix.football.data.tracking.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackedPresenterFactory implements Factory<PollsPresenter> {
  private final Provider<TrackingService> trackingServiceProvider;

  public TrackedPresenterFactory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public PollsPresenter get() {
    return createPresenter();
  }

  public PollsPresenter createPresenter() {
    // Goes through the static newInstance, so get and direct callers build presenters the same
    // way.
    return newInstance(trackingServiceProvider);
  }

  public static PollsPresenter newInstance(Provider<TrackingService> trackingServiceProvider) {
    // Reads the provider once per presenter built.
    return new PollsPresenter(trackingServiceProvider.get());
  }

  public static TrackedPresenterFactory create(Provider<TrackingService> trackingServiceProvider) {
    return new TrackedPresenterFactory(trackingServiceProvider);
  }
}
