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
 * Builds a FortressLoginViewExtension from six providers. Unlike the other view factories, it needs a
 * BaseActivity rather than a BaseFragment.
 */
public final class FortressLoginViewExtension_Factory implements Factory<FortressLoginViewExtension> {
  private final Provider<BaseActivity> view;

  private final Provider<BaseContext> context;

  private final Provider<RxBus> settings;

  private final Provider<UINavigator> navigator;

  private final Provider<SharedPreferences> preferences;

  private final Provider<TrackingService> tracker;

  public FortressLoginViewExtension_Factory(Provider<BaseActivity> view,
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
  public FortressLoginViewExtension get() {
    // A new FortressLoginViewExtension is built on every call; nothing is cached.
    return newInstance(view, context, settings, navigator, preferences, tracker);
  }

  public static FortressLoginViewExtension_Factory create(Provider<BaseActivity> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences, Provider<TrackingService> tracker) {
    return new FortressLoginViewExtension_Factory(view, context, settings, navigator, preferences, tracker);
  }

  /**
   * Providers are resolved in constructor order: activity, context, RxBus, navigator, preferences,
   * tracker. Keep this order in step with the FortressLoginViewExtension constructor.
   */
  public static FortressLoginViewExtension newInstance(Provider<BaseActivity> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences, Provider<TrackingService> tracker) {
    return new FortressLoginViewExtension(view.get(), context.get(), settings.get(), navigator.get(),
        preferences.get(), tracker.get());
  }
}
