/*
 * Produces a new FeedbackViewExtension from a BaseContext and an RxBus each time get() is called,
 * passing through createViewExtension() to the static newInstance().
 */
package com.cysanix.football.ui.settings.feedback;

import com.cysanix.rxbus.RxBus;
import com.cysanix.football.BaseContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackRouterFactory implements Factory<FeedbackViewExtension> {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> config;

  public FeedbackRouterFactory(Provider<BaseContext> context, Provider<RxBus> config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public FeedbackViewExtension get() {
    return createViewExtension();
  }

  public FeedbackViewExtension createViewExtension() {
    return newInstance(context, config);
  }

  /**
   * Resolves context and then config once per call and hands both results straight to the
   * constructor.
   */
  public static FeedbackViewExtension newInstance(
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    return new FeedbackViewExtension(context.get(), config.get());
  }

  /**
   * Only stores the providers; resolution waits for get().
   */
  public static FeedbackRouterFactory create(
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    return new FeedbackRouterFactory(context, config);
  }
}
