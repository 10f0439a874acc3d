/*
 * Builds a FortressLoginPresenter from six dependency providers, serving as a Dagger Factory.
 * create and the constructor only keep the providers. get delegates to newInstance, which resolves
 * each provider once in parameter order and passes the values to the presenter constructor.
 * Nothing is cached, so every get call returns a fresh presenter.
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
import com.cysanix.football.ui.fortressRewards.presenter.FortressLoginPresenter;

public final class FortressLoginPresenterFactory implements Factory<FortressLoginPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<FortressRepo> repository;

  private final Provider<Schedulers2> api;

  private final Provider<UINavigator> navigator;

  private final Provider<SharedPreferences> preferences;

  /**
   * Navigator comes before preferences here, the reverse of the account presenter factory, so
   * callers of this constructor or of create must pass the providers in this order.
   */
  public FortressLoginPresenterFactory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences) {
    this.view = view;
    this.tracker = tracker;
    this.repository = repository;
    this.api = api;
    this.navigator = navigator;
    this.preferences = preferences;
  }

  @Override
  public FortressLoginPresenter get() {
    return newInstance(view, tracker, repository, api, navigator, preferences);
  }

  public static FortressLoginPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences) {
    return new FortressLoginPresenterFactory(view, tracker, repository, api, navigator, preferences);
  }

  public static FortressLoginPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<FortressRepo> repository,
      Provider<Schedulers2> api, Provider<UINavigator> navigator,
      Provider<SharedPreferences> preferences) {
    // The presenter receives fragment, tracker, repository, Schedulers2, navigator, preferences,
    // in the same order as this factory's own parameters, so the two must change together.
    return new FortressLoginPresenter(view.get(), tracker.get(), repository.get(), api.get(),
        navigator.get(), preferences.get());
  }
}
