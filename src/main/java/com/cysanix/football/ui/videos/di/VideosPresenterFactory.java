package com.cysanix.football.ui.videos.di;

import android.app.ActivityManager;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.videos.VideoRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.BelralinVideoRepo;
import javax.a.a_2;

/**
 * Builds a new VideosPresenter on every get() from eight a_2 sources. Nothing is cached, so each
 * call yields a distinct presenter.
 */
public final class VideosPresenterFactory implements c.a.b_2 {
  private final a_2<BaseFragment> view;

  private final a_2<VideoRepo> videosRepository;

  private final a_2<BelralinVideoRepo> videosDataSource;

  private final a_2<Schedulers2> apiClient;

  private final a_2<IRx2Schedulers> apiConfig;

  private final a_2<TrackingService> tracker;

  private final a_2<UINavigator> sessionManager;

  private final a_2<ActivityManager> activityManager;

  /**
   * Only stores the sources; none is resolved until a presenter is built.
   */
  public VideosPresenterFactory(a_2<BaseFragment> view,
      a_2<VideoRepo> videosRepository, a_2<BelralinVideoRepo> videosDataSource,
      a_2<Schedulers2> apiClient, a_2<IRx2Schedulers> apiConfig,
      a_2<TrackingService> tracker, a_2<UINavigator> sessionManager,
      a_2<ActivityManager> activityManager) {
    this.view = view;
    this.videosRepository = videosRepository;
    this.videosDataSource = videosDataSource;
    this.apiClient = apiClient;
    this.apiConfig = apiConfig;
    this.tracker = tracker;
    this.sessionManager = sessionManager;
    this.activityManager = activityManager;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public VideosPresenter createPresenter() {
    return newInstance(view, videosRepository, videosDataSource, apiClient, apiConfig, tracker, sessionManager, activityManager);
  }

  /**
   * Calls get() on all eight sources in argument order and passes them by position. This order
   * must follow the VideosPresenter constructor's parameter list, and several parameters are
   * interfaces that could accept the wrong argument without a compile error.
   */
  public static VideosPresenter newInstance(a_2<BaseFragment> view,
      a_2<VideoRepo> videosRepository, a_2<BelralinVideoRepo> videosDataSource,
      a_2<Schedulers2> apiClient, a_2<IRx2Schedulers> apiConfig,
      a_2<TrackingService> tracker, a_2<UINavigator> sessionManager,
      a_2<ActivityManager> activityManager) {
    return new VideosPresenter(view.get(), videosRepository.get(), videosDataSource.get(), apiClient.get(), apiConfig.get(), tracker.get(), sessionManager.get(), activityManager.get());
  }

  /**
   * Static counterpart to the constructor; it takes the same sources in the same order.
   */
  public static VideosPresenterFactory create(a_2<BaseFragment> view,
      a_2<VideoRepo> videosRepository, a_2<BelralinVideoRepo> videosDataSource,
      a_2<Schedulers2> apiClient, a_2<IRx2Schedulers> apiConfig,
      a_2<TrackingService> tracker, a_2<UINavigator> sessionManager,
      a_2<ActivityManager> activityManager) {
    return new VideosPresenterFactory(view, videosRepository, videosDataSource, apiClient, apiConfig, tracker, sessionManager, activityManager);
  }
}
