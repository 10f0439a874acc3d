package com.cysanix.football.ui.videos.stream.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter;
import javax.a.a_2;

/**
 * Builds a new StreamLiveVideoViewExtension on every get() from a view source and a
 * FeedbackPresenter source.
 */
public final class StreamViewModelFactory implements c.a.b_2 {
  private final a_2<BaseActivity> view;

  private final a_2<FeedbackPresenter> settings;

  public StreamViewModelFactory(a_2<BaseActivity> view,
      a_2<FeedbackPresenter> settings) {
    this.view = view;
    this.settings = settings;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public StreamLiveVideoViewExtension createInstance() {
    return newInstance(view, settings);
  }

  /**
   * Both sources are resolved at call time, view first, then settings.
   */
  public static StreamLiveVideoViewExtension newInstance(a_2<BaseActivity> view,
      a_2<FeedbackPresenter> settings) {
    return new StreamLiveVideoViewExtension(view.get(), settings.get());
  }

  public static StreamViewModelFactory create(a_2<BaseActivity> view,
      a_2<FeedbackPresenter> settings) {
    return new StreamViewModelFactory(view, settings);
  }
}
