/*
 * A Dagger factory that builds FortressMyRewardsPresenter from five providers. create and the
 * constructor only store the providers. get delegates to the static newInstance, which calls each
 * provider once and passes the results to the presenter constructor. The field names do not match
 * what they hold: view holds the fragment, and api holds the schedulers.
 */
package com.cysanix.football.ui.fortressRewards.presenter;

import android.content.SharedPreferences;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.fortress.FortressRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the MyRewards name, this produces a FortressMyRewardsPresenter. It takes five providers
 * and no navigator.
 */
public final class FortressMyRewardsPresenter_Factory implements Factory<FortressMyRewardsPresenter> {
  /**
   * Supplies the BaseFragment that the presenter uses for its context and for lifecycle binding.
   */
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<FortressRepo> repository;

  /**
   * Despite its name, this provides Schedulers2, which is passed as the presenter's schedulers
   * argument.
   */
  private final Provider<Schedulers2> api;

  /**
   * Supplies the preferences the presenter reads the stored fan id from.
   */
  private final Provider<SharedPreferences> preferences;

  public FortressMyRewardsPresenter_Factory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences) {
    // Only the providers are stored here. None of them is called until get.
    this.view = view;
    this.tracker = tracker;
    this.repository = repository;
    this.api = api;
    this.preferences = preferences;
  }

  @Override
  public FortressMyRewardsPresenter get() {
    // Every call builds a fresh presenter through newInstance.
    return newInstance(view, tracker, repository, api, preferences);
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static FortressMyRewardsPresenter_Factory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences) {
    return new FortressMyRewardsPresenter_Factory(view, tracker, repository, api, preferences);
  }

  /**
   * Providers are resolved only here, so nothing is obtained from them until a presenter is
   * actually requested.
   */
  public static FortressMyRewardsPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences) {
    // The arguments follow the presenter constructor: fragment, tracking, repository, schedulers,
    // preferences. All five types differ, so a mismatched order fails to compile rather than
    // wiring the wrong object.
    return new FortressMyRewardsPresenter(view.get(), tracker.get(), repository.get(), api.get(),
        preferences.get());
  }
}
