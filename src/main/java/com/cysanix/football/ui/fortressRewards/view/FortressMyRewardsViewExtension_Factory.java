/*
 * Builds FortressMyRewardsViewExtension instances from five providers for a Dagger graph. The
 * constructor and create only keep the providers. get forwards them to newInstance, which resolves
 * each provider once and passes the five values to the extension constructor in field order. Each
 * get call yields a new extension, and nothing is cached between calls.
 */
package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FortressMyRewardsViewExtension from a fragment, context, RxBus, navigator and tracker. Unlike
 * the login view, it takes no SharedPreferences.
 */
public final class FortressMyRewardsViewExtension_Factory implements Factory<FortressMyRewardsViewExtension> {
  private final Provider<BaseFragment> view;

  private final Provider<BaseContext> context;

  /**
   * Holds the RxBus provider, whose value is the third constructor argument.
   */
  private final Provider<RxBus> settings;

  private final Provider<UINavigator> navigator;

  private final Provider<TrackingService> tracker;

  public FortressMyRewardsViewExtension_Factory(Provider<BaseFragment> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    this.view = view;
    this.context = context;
    this.settings = settings;
    this.navigator = navigator;
    this.tracker = tracker;
  }

  @Override
  public FortressMyRewardsViewExtension get() {
    return newInstance(view, context, settings, navigator, tracker);
  }

  public static FortressMyRewardsViewExtension_Factory create(Provider<BaseFragment> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    return new FortressMyRewardsViewExtension_Factory(view, context, settings, navigator, tracker);
  }

  public static FortressMyRewardsViewExtension newInstance(Provider<BaseFragment> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    // This argument order must stay in step with the FortressMyRewardsViewExtension constructor.
    // Because all five parameter types differ, a change to that order shows up here as a compile
    // error rather than as a silent swap of values.
    return new FortressMyRewardsViewExtension(view.get(), context.get(), settings.get(), navigator.get(),
        tracker.get());
  }
}
