package com.cysanix.football.ui.fortressRewards.view;

import android.content.SharedPreferences;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FortressLoginView from six providers. Unlike the other view factories, it needs a
 * BaseActivity rather than a BaseFragment.
 */
public final class FortressLoginViewPresenterFactory implements Factory<FortressLoginView> {
  private final Provider<BaseActivity> view;

  private final Provider<BaseContext> context;

  private final Provider<RxBus> settings;

  private final Provider<UINavigator> navigator;

  private final Provider<SharedPreferences> preferences;

  private final Provider<TrackingService> tracker;

  public FortressLoginViewPresenterFactory(Provider<BaseActivity> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences, Provider<TrackingService> tracker) {
    this.view = view;
    this.context = context;
    this.settings = settings;
    this.navigator = navigator;
    this.preferences = preferences;
    this.tracker = tracker;
  }

  @Override
  public FortressLoginView get() {
    // A new FortressLoginView is built on every call; nothing is cached.
    return newInstance(view, context, settings, navigator, preferences, tracker);
  }

  public static FortressLoginViewPresenterFactory create(Provider<BaseActivity> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences, Provider<TrackingService> tracker) {
    return new FortressLoginViewPresenterFactory(view, context, settings, navigator, preferences, tracker);
  }

  /**
   * Providers are resolved in constructor order: activity, context, RxBus, navigator, preferences,
   * tracker. Keep this order in step with the FortressLoginView constructor.
   */
  public static FortressLoginView newInstance(Provider<BaseActivity> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences, Provider<TrackingService> tracker) {
    return new FortressLoginView(view.get(), context.get(), settings.get(), navigator.get(),
        preferences.get(), tracker.get());
  }
}
