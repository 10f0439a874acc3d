/*
 * Supplies MembershipsPresenter instances built from a BaseActivity, a UINavigator and a
 * TrackingService. get() goes through createPresenter() to the static newInstance(), so each call
 * yields a new presenter. The static methods let callers build a factory or a presenter without
 * holding an instance.
 */
package com.cysanix.football.ui.memberships.presenter;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MembershipsPresenterFactory implements Factory<MembershipsPresenter> {
  private final Provider<BaseActivity> view;

  private final Provider<UINavigator> navigator;

  private final Provider<TrackingService> tracker;

  public MembershipsPresenterFactory(
      Provider<BaseActivity> view,
      Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    this.view = view;
    this.navigator = navigator;
    this.tracker = tracker;
  }

  @Override
  public MembershipsPresenter get() {
    return createPresenter();
  }

  public MembershipsPresenter createPresenter() {
    return newInstance(view, navigator, tracker);
  }

  /**
   * Each provider is asked once per call, in view, navigator, tracker order, and its result is
   * handed unchanged to the constructor.
   */
  public static MembershipsPresenter newInstance(
      Provider<BaseActivity> view,
      Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    return new MembershipsPresenter(view.get(), navigator.get(), tracker.get());
  }

  public static MembershipsPresenterFactory create(
      Provider<BaseActivity> view,
      Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    return new MembershipsPresenterFactory(view, navigator, tracker);
  }
}
