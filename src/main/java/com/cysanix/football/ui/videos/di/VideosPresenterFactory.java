/*
 * Collects eight providers and turns them into a VideosPresenter on request; createPresenter()
 * passes the stored providers to the static newInstance(), which resolves each one and calls the
 * presenter's constructor.
 */
package com.cysanix.football.ui.videos.di;

import dagger.internal.Factory;
import android.app.ActivityManager;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.videos.VideoRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.BelralinVideoRepo;
import javax.inject.Provider;

/**
 * Builds a new VideosPresenter on every get() from eight sources. Nothing is cached, so each
 * call yields a distinct presenter.
 */
public final class VideosPresenterFactory implements Factory {
  /**
   * Field names here do not describe their types (apiClient holds Schedulers2, apiConfig holds
   * IRx2Schedulers, sessionManager holds UINavigator); go by the declared types when wiring.
   */
  private final Provider<BaseFragment> view;

  private final Provider<VideoRepo> videosRepository;

  private final Provider<BelralinVideoRepo> videosDataSource;

  private final Provider<Schedulers2> apiClient;

  private final Provider<IRx2Schedulers> apiConfig;

  private final Provider<TrackingService> tracker;

  private final Provider<UINavigator> sessionManager;

  private final Provider<ActivityManager> activityManager;

  public VideosPresenterFactory(Provider<BaseFragment> view,
      Provider<VideoRepo> videosRepository, Provider<BelralinVideoRepo> videosDataSource,
      Provider<Schedulers2> apiClient, Provider<IRx2Schedulers> apiConfig,
      Provider<TrackingService> tracker, Provider<UINavigator> sessionManager,
      Provider<ActivityManager> activityManager) {
    this.view = view;
    this.videosRepository = videosRepository;
    this.videosDataSource = videosDataSource;
    this.apiClient = apiClient;
    this.apiConfig = apiConfig;
    this.tracker = tracker;
    this.sessionManager = sessionManager;
    this.activityManager = activityManager;
  }

  /**
   * The Factory is raw, so get() returns Object; callers need createPresenter() or a cast to get a
   * VideosPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public VideosPresenter createPresenter() {
    return newInstance(view, videosRepository, videosDataSource, apiClient, apiConfig, tracker, sessionManager, activityManager);
  }

  public static VideosPresenter newInstance(Provider<BaseFragment> view,
      Provider<VideoRepo> videosRepository, Provider<BelralinVideoRepo> videosDataSource,
      Provider<Schedulers2> apiClient, Provider<IRx2Schedulers> apiConfig,
      Provider<TrackingService> tracker, Provider<UINavigator> sessionManager,
      Provider<ActivityManager> activityManager) {
    // Providers are resolved left to right in constructor order, view first and ActivityManager
    // last; the argument order must match VideosPresenter's constructor parameter by parameter.
    return new VideosPresenter(view.get(), videosRepository.get(), videosDataSource.get(), apiClient.get(), apiConfig.get(), tracker.get(), sessionManager.get(), activityManager.get());
  }

  public static VideosPresenterFactory create(Provider<BaseFragment> view,
      Provider<VideoRepo> videosRepository, Provider<BelralinVideoRepo> videosDataSource,
      Provider<Schedulers2> apiClient, Provider<IRx2Schedulers> apiConfig,
      Provider<TrackingService> tracker, Provider<UINavigator> sessionManager,
      Provider<ActivityManager> activityManager) {
    // A static alternative to the constructor that takes the same eight providers in the same
    // order.
    return new VideosPresenterFactory(view, videosRepository, videosDataSource, apiClient, apiConfig, tracker, sessionManager, activityManager);
  }
}
