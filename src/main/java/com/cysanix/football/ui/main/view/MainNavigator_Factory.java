/*
 * Supplies DrawerToggleFactory objects. get and provideInstance build a new one per call, while
 * create always returns the one shared factory held in INSTANCE.
 */
package com.cysanix.football.ui.main.view;

import dagger.internal.Factory;

public final class MainNavigator_Factory implements Factory<DrawerToggleFactory> {
  private static final MainNavigator_Factory INSTANCE = new MainNavigator_Factory();

  @Override
  public DrawerToggleFactory get() {
    return provideInstance();
  }

  public static DrawerToggleFactory provideInstance() {
    return new DrawerToggleFactory();
  }

  public static MainNavigator_Factory create() {
    return INSTANCE;
  }
}
