/*
 * Supplies StandingsViewExtension objects, built from a context, an RxBus and a TrackingService,
 * each time one is asked for.
 */
package com.cysanix.football.ui.standings.di;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.data.tracking.TrackingService;
import javax.inject.Provider;

/**
 * The Factory is raw, so get() hands back Object and the caller must cast it; createPresenter()
 * gives the typed result.
 */
public final class StandingsPresenterFactory implements dagger.internal.Factory {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> config;

  private final Provider<TrackingService> tracker;

  public StandingsPresenterFactory(Provider<BaseContext> context, Provider<RxBus> config,
      Provider<TrackingService> tracker) {
    this.context = context;
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public StandingsViewExtension createPresenter() {
    return newInstance(context, config, tracker);
  }

  public static StandingsViewExtension newInstance(Provider<BaseContext> context,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
    // Each of the three providers is asked again on every build, so no dependency is held between
    // calls.
    return new StandingsViewExtension(context.get(), config.get(), tracker.get());
  }

  public static StandingsPresenterFactory create(Provider<BaseContext> context,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
    return new StandingsPresenterFactory(context, config, tracker);
  }
}
