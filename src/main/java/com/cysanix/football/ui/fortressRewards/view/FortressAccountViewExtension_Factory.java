/*
 * Produces FortressAccountViewExtension instances for a Dagger graph from three providers. The
 * providers are stored when the factory is built. newInstance resolves each one and passes the
 * values as context, RxBus, preferences.
 */
package com.cysanix.football.ui.fortressRewards.view;

import android.content.SharedPreferences;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a FortressAccountViewExtension, not a presenter, from a BaseContext, an RxBus and
 * SharedPreferences.
 */
public final class FortressAccountViewExtension_Factory implements Factory<FortressAccountViewExtension> {
  private final Provider<BaseContext> context;

  /**
   * Holds the RxBus provider, whose value goes second to the extension.
   */
  private final Provider<RxBus> settings;

  private final Provider<SharedPreferences> preferences;

  public FortressAccountViewExtension_Factory(Provider<BaseContext> context, Provider<RxBus> settings,
      Provider<SharedPreferences> preferences) {
    this.context = context;
    this.settings = settings;
    this.preferences = preferences;
  }

  @Override
  public FortressAccountViewExtension get() {
    // Each call builds a new FortressAccountViewExtension.
    return newInstance(context, settings, preferences);
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static FortressAccountViewExtension_Factory create(Provider<BaseContext> context,
      Provider<RxBus> settings, Provider<SharedPreferences> preferences) {
    return new FortressAccountViewExtension_Factory(context, settings, preferences);
  }

  public static FortressAccountViewExtension newInstance(Provider<BaseContext> context,
      Provider<RxBus> settings, Provider<SharedPreferences> preferences) {
    // Each provider's get runs once per call, and the argument order must match the
    // FortressAccountViewExtension constructor.
    return new FortressAccountViewExtension(context.get(), settings.get(), preferences.get());
  }
}
