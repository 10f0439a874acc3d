/*
 * Builds TribeHiveViewExtension objects from a BaseContext provider and an RxBus provider, storing
 * both unresolved. get delegates to the static newInstance, which resolves the context first and
 * the bus second and returns a new extension each time. create is a static shorthand for the
 * constructor.
 */
package com.cysanix.football.ui.tribehive.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TribeHiveNavigator_Factory implements Factory<TribeHiveViewExtension> {
  private final Provider<BaseContext> baseContext;

  private final Provider<RxBus> rxBus;

  public TribeHiveNavigator_Factory(Provider<BaseContext> baseContext, Provider<RxBus> rxBus) {
    this.baseContext = baseContext;
    this.rxBus = rxBus;
  }

  @Override
  public TribeHiveViewExtension get() {
    return newInstance(baseContext, rxBus);
  }

  public static TribeHiveViewExtension newInstance(Provider<BaseContext> baseContext,
      Provider<RxBus> rxBus) {
    return new TribeHiveViewExtension(baseContext.get(), rxBus.get());
  }

  public static TribeHiveNavigator_Factory create(Provider<BaseContext> baseContext,
      Provider<RxBus> rxBus) {
    return new TribeHiveNavigator_Factory(baseContext, rxBus);
  }
}
