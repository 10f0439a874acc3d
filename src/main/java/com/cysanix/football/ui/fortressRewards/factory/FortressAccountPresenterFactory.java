/*
 * Builds a FortressAccountPresenter on request from six dependency providers, serving as a Dagger
 * Factory. The constructor or the static create method only stores the providers. Each get call
 * hands them to newInstance, which calls get on every provider once and passes the results to the
 * presenter constructor. No instance is kept between calls, so two get calls yield two separate
 * presenters.
 */
package com.cysanix.football.ui.fortressRewards.factory;

import android.content.SharedPreferences;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.fortress.FortressRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.cysanix.football.ui.fortressRewards.presenter.FortressAccountPresenter;

public final class FortressAccountPresenterFactory implements Factory<FortressAccountPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<FortressRepo> repository;

  /**
   * Holds the Schedulers2 provider, whose value becomes the presenter's fourth constructor
   * argument.
   */
  private final Provider<Schedulers2> api;

  private final Provider<SharedPreferences> preferences;

  private final Provider<UINavigator> navigator;

  public FortressAccountPresenterFactory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences,
      Provider<UINavigator> navigator) {
    this.view = view;
    this.tracker = tracker;
    this.repository = repository;
    this.api = api;
    this.preferences = preferences;
    this.navigator = navigator;
  }

  @Override
  public FortressAccountPresenter get() {
    return newInstance(view, tracker, repository, api, preferences, navigator);
  }

  public static FortressAccountPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences,
      Provider<UINavigator> navigator) {
    return new FortressAccountPresenterFactory(view, tracker, repository, api, preferences, navigator);
  }

  public static FortressAccountPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<SharedPreferences> preferences,
      Provider<UINavigator> navigator) {
    // Arguments go in the order fragment, tracker, repository, Schedulers2, preferences,
    // navigator, matching the FortressAccountPresenter constructor. The login factory puts
    // navigator before preferences instead. Because all six parameter types differ, a change to
    // the constructor's order shows up here as a compile error rather than as a silent swap.
    return new FortressAccountPresenter(view.get(), tracker.get(), repository.get(), api.get(),
        preferences.get(), navigator.get());
  }
}
