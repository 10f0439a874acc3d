/*
 * Builds MainRouter objects from providers of the activity, a bus subscriber and shared
 * preferences. The constructor and create only store the providers. get hands them to the static
 * newInstance, which resolves each one in order and returns a new router, so no router is reused
 * between calls.
 */
package com.cysanix.football.ui.main.view;

import android.content.SharedPreferences;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.BusSubscriber;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainRouter_Factory implements Factory<MainRouter> {
  private final Provider<BaseActivity> baseActivity;

  private final Provider<BusSubscriber> busSubscriber;

  private final Provider<SharedPreferences> sharedPreferences;

  public MainRouter_Factory(
      Provider<BaseActivity> baseActivity, Provider<BusSubscriber> busSubscriber,
      Provider<SharedPreferences> sharedPreferences) {
    this.baseActivity = baseActivity;
    this.busSubscriber = busSubscriber;
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public MainRouter get() {
    return newInstance(baseActivity, busSubscriber, sharedPreferences);
  }

  public static MainRouter newInstance(Provider<BaseActivity> baseActivity,
      Provider<BusSubscriber> busSubscriber, Provider<SharedPreferences> sharedPreferences) {
    // baseActivity is resolved first and sharedPreferences last; an exception from one provider
    // leaves the later ones uncalled.
    return new MainRouter(baseActivity.get(), busSubscriber.get(), sharedPreferences.get());
  }

  public static MainRouter_Factory create(Provider<BaseActivity> baseActivity,
      Provider<BusSubscriber> busSubscriber, Provider<SharedPreferences> sharedPreferences) {
    return new MainRouter_Factory(baseActivity, busSubscriber, sharedPreferences);
  }
}
