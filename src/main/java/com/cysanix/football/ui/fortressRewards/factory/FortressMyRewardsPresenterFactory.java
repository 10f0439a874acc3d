package com.cysanix.football.ui.fortressRewards.factory;

import android.content.SharedPreferences;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.fortress.FortressRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the MyRewards name, this produces a FortressRewardsPresenter. It takes five providers
 * and no navigator.
 */
public final class FortressMyRewardsPresenterFactory implements Factory<FortressRewardsPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<FortressRepo> repository;

  private final Provider<Schedulers2> api;

  private final Provider<SharedPreferences> preferences;

  public FortressMyRewardsPresenterFactory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences) {
    this.view = view;
    this.tracker = tracker;
    this.repository = repository;
    this.api = api;
    this.preferences = preferences;
  }

  @Override
  public FortressRewardsPresenter get() {
    // Every call builds a fresh presenter through newInstance.
    return newInstance(view, tracker, repository, api, preferences);
  }

  public static FortressMyRewardsPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences) {
    return new FortressMyRewardsPresenterFactory(view, tracker, repository, api, preferences);
  }

  /**
   * Providers are resolved only here, so nothing is obtained from them until a presenter is
   * actually requested.
   */
  public static FortressRewardsPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences) {
    return new FortressRewardsPresenter(view.get(), tracker.get(), repository.get(), api.get(),
        preferences.get());
  }
}
