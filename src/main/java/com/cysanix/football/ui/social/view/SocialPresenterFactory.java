/*
 * Supplies SocialViewExtension objects to the dependency graph; get(), createPresenter() and the
 * static newInstance() all end in the same constructor call, and create() is a static way to wrap
 * three providers.
 */
package com.cysanix.football.ui.social.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.data.tracking.TrackingService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Keeps three providers and builds a new SocialViewExtension on every get(). Nothing is cached, so
 * two calls give two separate presenters.
 */
public final class SocialPresenterFactory implements Factory<SocialViewExtension> {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> config;

  private final Provider<TrackingService> tracker;

  public SocialPresenterFactory(Provider<BaseContext> context, Provider<RxBus> config,
      Provider<TrackingService> tracker) {
    this.context = context;
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public SocialViewExtension get() {
    return createPresenter();
  }

  public SocialViewExtension createPresenter() {
    return newInstance(context, config, tracker);
  }

  public static SocialViewExtension newInstance(Provider<BaseContext> context,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
    // Each build calls get() on the context, bus and tracking providers in that order, so whether
    // two presenters share these objects depends only on how the providers are scoped.
    return new SocialViewExtension(context.get(), config.get(), tracker.get());
  }

  public static SocialPresenterFactory create(Provider<BaseContext> context,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
    return new SocialPresenterFactory(context, config, tracker);
  }
}
