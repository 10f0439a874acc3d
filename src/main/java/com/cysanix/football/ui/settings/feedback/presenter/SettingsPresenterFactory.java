/*
 * Creates FeedbackPresenter instances from a BaseActivity, a TrackingService and a UINavigator.
 * get() calls createPresenter(), which calls the static newInstance(), so every get() builds a new
 * presenter. The static create() and newInstance() serve callers that hold no factory instance.
 */
package com.cysanix.football.ui.settings.feedback.presenter;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<BaseActivity> view;

  private final Provider<TrackingService> tracker;

  private final Provider<UINavigator> navigator;

  public SettingsPresenterFactory(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<UINavigator> navigator) {
    this.view = view;
    this.tracker = tracker;
    this.navigator = navigator;
  }

  @Override
  public FeedbackPresenter get() {
    return createPresenter();
  }

  public FeedbackPresenter createPresenter() {
    return newInstance(view, tracker, navigator);
  }

  /**
   * Each provider is asked once per call, in view, tracker, navigator order, unlike the
   * navigator-before-tracker order used for MembershipsPresenter.
   */
  public static FeedbackPresenter newInstance(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<UINavigator> navigator) {
    return new FeedbackPresenter(view.get(), tracker.get(), navigator.get());
  }

  public static SettingsPresenterFactory create(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<UINavigator> navigator) {
    return new SettingsPresenterFactory(view, tracker, navigator);
  }
}
