package com.cysanix.football.ui.videos.stream.view;

import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.data.tracking.TrackingService;
import javax.a.a_2;

/**
 * Builds a new StreamVideosViewExtension on every get() from three a_2 sources. Nothing is cached
 * between calls.
 */
public final class StreamPresenterFactory implements c.a.b_2 {
  private final a_2<BaseFragment> view;

  private final a_2<RxBus> config;

  private final a_2<TrackingService> tracker;

  public StreamPresenterFactory(a_2<BaseFragment> view,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    this.view = view;
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public StreamVideosViewExtension createPresenter() {
    return newInstance(view, config, tracker);
  }

  /**
   * Each source is resolved with get() when this is called, in the order view, config, tracker.
   */
  public static StreamVideosViewExtension newInstance(a_2<BaseFragment> view,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    return new StreamVideosViewExtension(view.get(), config.get(), tracker.get());
  }

  public static StreamPresenterFactory create(a_2<BaseFragment> view,
      a_2<RxBus> config, a_2<TrackingService> tracker) {
    return new StreamPresenterFactory(view, config, tracker);
  }
}
