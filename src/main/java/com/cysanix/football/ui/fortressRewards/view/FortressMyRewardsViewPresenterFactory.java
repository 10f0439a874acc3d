package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FortressMyRewardsView from a fragment, context, RxBus, navigator and tracker. Unlike
 * the login view, it takes no SharedPreferences.
 */
public final class FortressMyRewardsViewPresenterFactory implements Factory<FortressMyRewardsView> {
  private final Provider<BaseFragment> view;

  private final Provider<BaseContext> context;

  private final Provider<RxBus> settings;

  private final Provider<UINavigator> navigator;

  private final Provider<TrackingService> tracker;

  public FortressMyRewardsViewPresenterFactory(Provider<BaseFragment> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    this.view = view;
    this.context = context;
    this.settings = settings;
    this.navigator = navigator;
    this.tracker = tracker;
  }

  @Override
  public FortressMyRewardsView get() {
    // Each call creates a new view object via newInstance.
    return newInstance(view, context, settings, navigator, tracker);
  }

  public static FortressMyRewardsViewPresenterFactory create(Provider<BaseFragment> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    return new FortressMyRewardsViewPresenterFactory(view, context, settings, navigator, tracker);
  }

  /**
   * Every provider is queried once per view, so views share instances only where a binding is
   * scoped.
   */
  public static FortressMyRewardsView newInstance(Provider<BaseFragment> view,
      Provider<BaseContext> context, Provider<RxBus> settings, Provider<UINavigator> navigator,
      Provider<TrackingService> tracker) {
    return new FortressMyRewardsView(view.get(), context.get(), settings.get(), navigator.get(),
        tracker.get());
  }
}
