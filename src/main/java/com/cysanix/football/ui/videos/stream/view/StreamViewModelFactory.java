/*
 * Builds the StreamLiveVideoViewExtension that StreamScreenInjector hands to
 * StreamLiveVideoFragment, from a BaseActivity provider and a FeedbackPresenter provider.
 */
package com.cysanix.football.ui.videos.stream.view;

import dagger.internal.Factory;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter;
import javax.inject.Provider;

public final class StreamViewModelFactory implements Factory {
  private final Provider<BaseActivity> view;

  private final Provider<FeedbackPresenter> settings;

  public StreamViewModelFactory(Provider<BaseActivity> view,
      Provider<FeedbackPresenter> settings) {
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

  public static StreamLiveVideoViewExtension newInstance(Provider<BaseActivity> view,
      Provider<FeedbackPresenter> settings) {
    // Both providers are resolved again on each call, activity first, so every get() returns a new
    // view extension.
    return new StreamLiveVideoViewExtension(view.get(), settings.get());
  }

  public static StreamViewModelFactory create(Provider<BaseActivity> view,
      Provider<FeedbackPresenter> settings) {
    return new StreamViewModelFactory(view, settings);
  }
}
