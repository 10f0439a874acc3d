package com.cysanix.football.ui.standings.di;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.data.tracking.TrackingService;
import javax.a.a_2;

/**
 * Builds a new StandingsViewExtension on every get() from three a_2 sources. Nothing is cached
 * between calls.
 */
public final class StandingsPresenterFactory implements c.a.b_2 {
  private final a_2<BaseContext> context;

  private final a_2<RxBus> config;

  private final a_2<TrackingService> tracker;

  public StandingsPresenterFactory(a_2<BaseContext> context, a_2<RxBus> config,
      a_2<TrackingService> tracker) {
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

  /**
   * Each source is resolved with get() at the moment of this call, in the order context, config,
   * tracker.
   */
  public static StandingsViewExtension newInstance(a_2<BaseContext> context,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    return new StandingsViewExtension(context.get(), config.get(), tracker.get());
  }

  public static StandingsPresenterFactory create(a_2<BaseContext> context,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    return new StandingsPresenterFactory(context, config, tracker);
  }
}
