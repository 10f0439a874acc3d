/*
 * Writes MainActivity's dependencies into its fields through one static setter per field.
 * injectMembers itself assigns nothing, so a caller must invoke the static methods to fill the
 * activity. Each setter writes a different field, so they may run in any order.
 */
package com.cysanix.football.ui.main.view;

import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.main.presenter.MainPresenter;
import com.cysanix.hivecoreservice.HiveCoreBinder;
import com.snowplowanalytics.snowplow.tracker.Tracker;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(final MainActivity instance) {
    // Members are injected through the static methods below.
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenter(MainActivity instance,
      final MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectService(MainActivity instance, HiveCoreBinder service) {
    instance.service = service;
  }

  /**
   * Stores the drawer extension in navigationDrawer, not in the navigator field.
   */
  public static void injectNavigator(MainActivity instance,
      final NavigationDrawerViewExtension navigationDrawer) {
    instance.navigationDrawer = navigationDrawer;
  }

  /**
   * Stores the UINavigator in the navigator field; this method, not injectNavigator, is what sets
   * navigator.
   */
  public static void injectErrorHandler(MainActivity instance, UINavigator errorHandler) {
    instance.navigator = errorHandler;
  }

  public static void injectRouter(MainActivity instance, final MainRouter router) {
    instance.router = router;
  }
}
