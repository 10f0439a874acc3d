/*
 * Builds NavigationDrawerViewExtension objects for the main screen from five providers: the
 * activity, a DrawerToggleFactory, the tribe hive service, the pinned station service and a bus
 * subscriber. The constructor and create only store the providers. get passes them to the static
 * newInstance, which resolves each one and calls the extension's constructor, so every get returns
 * a new extension.
 */
package com.cysanix.football.ui.main.view;

import com.cysanix.football.data.tribehive.TribeHiveService;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.travel.train.PinnedStationService;
import com.cysanix.rxbus.BusSubscriber;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MainNavigator_Factory_Screen implements Factory<NavigationDrawerViewExtension> {
  private final Provider<BaseActivity> baseActivity;

  private final Provider<DrawerToggleFactory> drawerToggleFactory;

  private final Provider<TribeHiveService> tribeHiveService;

  private final Provider<PinnedStationService> pinnedStationService;

  private final Provider<BusSubscriber> busSubscriber;

  public MainNavigator_Factory_Screen(
      Provider<BaseActivity> baseActivity,
      Provider<DrawerToggleFactory> drawerToggleFactory,
      Provider<TribeHiveService> tribeHiveService,
      Provider<PinnedStationService> pinnedStationService,
      Provider<BusSubscriber> busSubscriber) {
    this.baseActivity = baseActivity;
    this.drawerToggleFactory = drawerToggleFactory;
    this.tribeHiveService = tribeHiveService;
    this.pinnedStationService = pinnedStationService;
    this.busSubscriber = busSubscriber;
  }

  @Override
  public NavigationDrawerViewExtension get() {
    // Resolution is deferred to newInstance, so values are read at each get call, not when the
    // factory is built.
    return newInstance(baseActivity, drawerToggleFactory, tribeHiveService, pinnedStationService, busSubscriber);
  }

  public static NavigationDrawerViewExtension newInstance(
      Provider<BaseActivity> baseActivity,
      Provider<DrawerToggleFactory> drawerToggleFactory,
      Provider<TribeHiveService> tribeHiveService,
      Provider<PinnedStationService> pinnedStationService,
      Provider<BusSubscriber> busSubscriber) {
    // Providers are resolved left to right in constructor order, baseActivity first and
    // busSubscriber last. A throwing provider stops the call before any later provider is asked.
    return new NavigationDrawerViewExtension(baseActivity.get(), drawerToggleFactory.get(), tribeHiveService.get(), pinnedStationService.get(), busSubscriber.get());
  }

  public static MainNavigator_Factory_Screen create(
      Provider<BaseActivity> baseActivity,
      Provider<DrawerToggleFactory> drawerToggleFactory, Provider<TribeHiveService> tribeHiveService,
      Provider<PinnedStationService> pinnedStationService,
      Provider<BusSubscriber> busSubscriber) {
    // Returns a new factory on each call; unlike MainNavigator_Factory.create, there is no shared
    // instance.
    return new MainNavigator_Factory_Screen(baseActivity, drawerToggleFactory, tribeHiveService, pinnedStationService, busSubscriber);
  }
}
