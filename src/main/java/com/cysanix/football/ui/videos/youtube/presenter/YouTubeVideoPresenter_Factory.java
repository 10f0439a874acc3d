/*
 * Dagger factory that keeps four providers and builds a new YouTubeVideoPresenter on each get() or
 * createInstance(). Both methods delegate to the static newInstance. newInstance resolves the
 * providers in the order view, schedulers, trackingService, youTubeRepo and passes them to the
 * constructor. create() only wraps the providers.
 */
package com.cysanix.football.ui.videos.youtube.presenter;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.youtube.YouTubeRepo;
import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YouTubeVideoPresenter_Factory implements Factory<YouTubeVideoPresenter> {
  private final Provider<BaseActivity> view;

  private final Provider<Schedulers2> schedulers;

  private final Provider<TrackingService> trackingService;

  private final Provider<YouTubeRepo> youTubeRepo;

  /**
   * Keeps the providers unresolved until a presenter is requested.
   */
  public YouTubeVideoPresenter_Factory(Provider<BaseActivity> view, Provider<Schedulers2> schedulers, Provider<TrackingService> trackingService, Provider<YouTubeRepo> youTubeRepo) {
    this.view = view;
    this.schedulers = schedulers;
    this.trackingService = trackingService;
    this.youTubeRepo = youTubeRepo;
  }

  @Override
  public YouTubeVideoPresenter get() {
    return newInstance(view, schedulers, trackingService, youTubeRepo);
  }

  public YouTubeVideoPresenter createInstance() {
    return newInstance(view, schedulers, trackingService, youTubeRepo);
  }

  public static YouTubeVideoPresenter newInstance(
      Provider<BaseActivity> view, Provider<Schedulers2> schedulers, Provider<TrackingService> trackingService, Provider<YouTubeRepo> youTubeRepo) {
    // Arguments are evaluated left to right, so if a provider throws, the later ones are not
    // called.
    return new YouTubeVideoPresenter(view.get(), schedulers.get(), trackingService.get(), youTubeRepo.get());
  }

  public static YouTubeVideoPresenter_Factory create(
      Provider<BaseActivity> view, Provider<Schedulers2> schedulers, Provider<TrackingService> trackingService, Provider<YouTubeRepo> youTubeRepo) {
    return new YouTubeVideoPresenter_Factory(view, schedulers, trackingService, youTubeRepo);
  }
}
