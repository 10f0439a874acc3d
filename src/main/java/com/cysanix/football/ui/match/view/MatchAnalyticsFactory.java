/*
 * Builds MatchViewExtension objects from three providers for the dependency graph, making a new
 * one on each get() call. The instance path runs get() to createPresenter() to newInstance(), and
 * the static newInstance() used on its own ends in the same constructor call.
 */
package com.cysanix.football.ui.match.view;

import com.cysanix.rxbus.RxBus;
import com.cysanix.football.BaseContext;
import com.cysanix.football.data.tracking.TrackingService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MatchAnalyticsFactory implements Factory<MatchViewExtension> {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> config;

  private final Provider<TrackingService> tracker;

  public MatchAnalyticsFactory(
      Provider<BaseContext> context,
      Provider<RxBus> config,
      Provider<TrackingService> tracker) {
    this.context = context;
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public MatchViewExtension get() {
    return createPresenter();
  }

  public MatchViewExtension createPresenter() {
    return newInstance(context, config, tracker);
  }

  /**
   * Calls get() on each provider exactly once, in context, config, tracker order, and passes the
   * results straight to the constructor.
   */
  public static MatchViewExtension newInstance(
      Provider<BaseContext> context,
      Provider<RxBus> config,
      Provider<TrackingService> tracker) {
    return new MatchViewExtension(context.get(), config.get(), tracker.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static MatchAnalyticsFactory create(
      Provider<BaseContext> context,
      Provider<RxBus> config,
      Provider<TrackingService> tracker) {
    return new MatchAnalyticsFactory(context, config, tracker);
  }
}
