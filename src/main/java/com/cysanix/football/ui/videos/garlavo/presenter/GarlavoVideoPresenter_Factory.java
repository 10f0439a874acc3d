/*
 * Dagger factory that keeps six providers and builds a GarlavoLivePresenter only when one is
 * requested. get() and createInstance() both delegate to the static newInstance. newInstance calls
 * each provider once, in the order view, baseFragment, garlavoLoginRepo, uiNavigator,
 * activityManager, rxBus, and passes the results to the presenter constructor. create() only wraps
 * the providers and resolves nothing.
 */
package com.cysanix.football.ui.videos.garlavo.presenter;

import android.app.ActivityManager;

import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a GarlavoLivePresenter, a new one for each get() or createInstance(); none of the six
 * dependencies is held beyond its provider.
 */
public final class GarlavoVideoPresenter_Factory implements Factory<GarlavoLivePresenter> {
  /**
   * Resolves to a BaseActivity, which becomes the presenter's first constructor argument.
   */
  private final Provider<BaseActivity> view;

  private final Provider<BaseFragment> baseFragment;

  private final Provider<GarlavoLoginRepo> garlavoLoginRepo;

  private final Provider<UINavigator> uiNavigator;

  /**
   * Android's ActivityManager system service, resolved per presenter like the other providers.
   */
  private final Provider<ActivityManager> activityManager;

  private final Provider<RxBus> rxBus;

  /**
   * Keeps the providers unresolved, so constructing the factory has no effect on the dependency
   * graph.
   */
  public GarlavoVideoPresenter_Factory(Provider<BaseActivity> view, Provider<BaseFragment> baseFragment, Provider<GarlavoLoginRepo> garlavoLoginRepo, Provider<UINavigator> uiNavigator, Provider<ActivityManager> activityManager, Provider<RxBus> rxBus) {
    this.view = view;
    this.baseFragment = baseFragment;
    this.garlavoLoginRepo = garlavoLoginRepo;
    this.uiNavigator = uiNavigator;
    this.activityManager = activityManager;
    this.rxBus = rxBus;
  }

  @Override
  public GarlavoLivePresenter get() {
    return newInstance(view, baseFragment, garlavoLoginRepo, uiNavigator, activityManager, rxBus);
  }

  public GarlavoLivePresenter createInstance() {
    return newInstance(view, baseFragment, garlavoLoginRepo, uiNavigator, activityManager, rxBus);
  }

  public static GarlavoLivePresenter newInstance(
      Provider<BaseActivity> view, Provider<BaseFragment> baseFragment, Provider<GarlavoLoginRepo> garlavoLoginRepo, Provider<UINavigator> uiNavigator, Provider<ActivityManager> activityManager, Provider<RxBus> rxBus) {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being called and no presenter is built.
    return new GarlavoLivePresenter(view.get(), baseFragment.get(), garlavoLoginRepo.get(), uiNavigator.get(), activityManager.get(), rxBus.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers as they are.
   */
  public static GarlavoVideoPresenter_Factory create(
      Provider<BaseActivity> view, Provider<BaseFragment> baseFragment, Provider<GarlavoLoginRepo> garlavoLoginRepo, Provider<UINavigator> uiNavigator, Provider<ActivityManager> activityManager, Provider<RxBus> rxBus) {
    return new GarlavoVideoPresenter_Factory(view, baseFragment, garlavoLoginRepo, uiNavigator, activityManager, rxBus);
  }
}
