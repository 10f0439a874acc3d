/*
 * Supplies StreamVideosViewExtension objects from a BaseFragment, an RxBus and a TrackingService;
 * get() and createPresenter() build one from the stored providers, and the static newInstance()
 * and create() serve callers that hold the providers themselves.
 */
package com.cysanix.football.ui.videos.stream.view;

import dagger.internal.Factory;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.data.tracking.TrackingService;
import javax.inject.Provider;

/**
 * Builds a new StreamVideosViewExtension on every get() from three sources. Nothing is cached
 * between calls.
 */
public final class StreamPresenterFactory implements Factory {
  private final Provider<BaseFragment> view;

  private final Provider<RxBus> config;

  private final Provider<TrackingService> tracker;

  public StreamPresenterFactory(Provider<BaseFragment> view,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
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

  public static StreamVideosViewExtension newInstance(Provider<BaseFragment> view,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
    // The view provider is resolved first, then the bus and then the tracker, each once per build.
    return new StreamVideosViewExtension(view.get(), config.get(), tracker.get());
  }

  public static StreamPresenterFactory create(Provider<BaseFragment> view,
      Provider<RxBus> config, Provider<TrackingService> tracker) {
    return new StreamPresenterFactory(view, config, tracker);
  }
}
