/*
 * Builds a FaqViewExtension from three providers, for a BaseContext, an RxBus and a
 * TrackingService. get delegates to the static newPresenter, and nothing is cached, so each get
 * builds a new extension and asks every provider again.
 */
package com.cysanix.football.ui.settings.faq.view;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqPresenterFactory implements Factory<FaqViewExtension> {
  @Override
  public FaqViewExtension get() {
    return newPresenter(context, settings, tracker);
  }

  public static FaqPresenterFactory create(
      Provider<BaseContext> context,
      Provider<RxBus> settings,
      Provider<TrackingService> tracker) {
    return new FaqPresenterFactory(context, settings, tracker);
  }

  public static FaqViewExtension newPresenter(
      Provider<BaseContext> context,
      Provider<RxBus> settings,
      Provider<TrackingService> tracker) {
    // Providers are resolved in argument order, context, then settings, then tracker, and the
    // RxBus from settings fills the constructor's second slot.
    return new FaqViewExtension(context.get(), settings.get(), tracker.get());
  }

  public FaqPresenterFactory(
      Provider<BaseContext> context,
      Provider<RxBus> settings,
      Provider<TrackingService> tracker) {
    this.context = context;
    this.settings = settings;
    this.tracker = tracker;
  }

  private final Provider<BaseContext> context;
  private final Provider<RxBus> settings;
  private final Provider<TrackingService> tracker;
}
