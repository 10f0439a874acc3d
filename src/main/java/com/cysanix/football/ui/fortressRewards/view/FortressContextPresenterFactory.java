package com.cysanix.football.ui.fortressRewards.view;

import android.content.SharedPreferences;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a FortressAccountView, not a presenter, from a BaseContext, an RxBus and
 * SharedPreferences.
 */
public final class FortressContextPresenterFactory implements Factory<FortressAccountView> {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> settings;

  private final Provider<SharedPreferences> preferences;

  public FortressContextPresenterFactory(Provider<BaseContext> context, Provider<RxBus> settings,
      Provider<SharedPreferences> preferences) {
    this.context = context;
    this.settings = settings;
    this.preferences = preferences;
  }

  @Override
  public FortressAccountView get() {
    // Each call builds a new FortressAccountView.
    return newInstance(context, settings, preferences);
  }

  public static FortressContextPresenterFactory create(Provider<BaseContext> context,
      Provider<RxBus> settings, Provider<SharedPreferences> preferences) {
    return new FortressContextPresenterFactory(context, settings, preferences);
  }

  /**
   * The RxBus held in settings goes in as the second constructor argument. All three providers are
   * resolved on every call.
   */
  public static FortressAccountView newInstance(Provider<BaseContext> context,
      Provider<RxBus> settings, Provider<SharedPreferences> preferences) {
    return new FortressAccountView(context.get(), settings.get(), preferences.get());
  }
}
