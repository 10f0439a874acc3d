/*
 * Builds a GarlavoAccountSetupViewExtension from a BaseActivity, an RxBus and an
 * InputMethodManager held as providers. get() and the static provideInstance share one
 * construction path, so each call resolves all three providers and returns a new extension.
 * create() only wraps the providers in a factory.
 */
package com.cysanix.football.ui.settings.accounts.garlavo.setup;

import android.view.inputmethod.InputMethodManager;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a GarlavoAccountSetupViewExtension from an activity, a bus and an input method manager.
 * Nothing is resolved until get().
 */
public final class GarlavoAccountSetupPresenterFactory implements Factory<GarlavoAccountSetupViewExtension> {
  private final Provider<BaseActivity> context;

  private final Provider<RxBus> resourceProvider;

  private final Provider<InputMethodManager> inputMethodManager;

  /**
   * The fields are assigned without checks, so a null provider only shows up when get() uses it.
   */
  public GarlavoAccountSetupPresenterFactory(Provider<BaseActivity> context,
      Provider<RxBus> resourceProvider, Provider<InputMethodManager> inputMethodManager) {
    this.context = context;
    this.resourceProvider = resourceProvider;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public GarlavoAccountSetupViewExtension get() {
    return provideInstance(context, resourceProvider, inputMethodManager);
  }

  public static GarlavoAccountSetupViewExtension provideInstance(
      Provider<BaseActivity> context, Provider<RxBus> resourceProvider,
      Provider<InputMethodManager> inputMethodManager) {
    // The providers are called in the constructor's parameter order: activity, bus, then input
    // method manager.
    return new GarlavoAccountSetupViewExtension(context.get(), resourceProvider.get(), inputMethodManager.get());
  }

  public static GarlavoAccountSetupPresenterFactory create(Provider<BaseActivity> context,
      Provider<RxBus> resourceProvider, Provider<InputMethodManager> inputMethodManager) {
    return new GarlavoAccountSetupPresenterFactory(context, resourceProvider, inputMethodManager);
  }
}
