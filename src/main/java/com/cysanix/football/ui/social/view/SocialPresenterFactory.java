package com.cysanix.football.ui.social.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.data.tracking.TrackingService;
import javax.a.a_2;

/**
 * Keeps three a_2 sources and builds a new SocialPresenter on every get(). Nothing is cached, so
 * two calls give two separate presenters.
 */
public final class SocialPresenterFactory implements c.a.b_2 {
  private final a_2<BaseContext> context;

  private final a_2<RxBus> config;

  private final a_2<TrackingService> tracker;

  public SocialPresenterFactory(a_2<BaseContext> context, a_2<RxBus> config,
      a_2<TrackingService> tracker) {
    this.context = context;
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public SocialPresenter createPresenter() {
    return newInstance(context, config, tracker);
  }

  /**
   * get() is called on each source in argument order (context, config, tracker), once per
   * presenter built.
   */
  public static SocialPresenter newInstance(a_2<BaseContext> context,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    return new SocialPresenter(context.get(), config.get(), tracker.get());
  }

  public static SocialPresenterFactory create(a_2<BaseContext> context,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    return new SocialPresenterFactory(context, config, tracker);
  }
}
