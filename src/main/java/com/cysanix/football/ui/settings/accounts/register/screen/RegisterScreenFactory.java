/*
 * Builds AccountSetupViewExtension objects for injection from three providers: an activity, an
 * RxBus and an InputMethodManager. get() passes the stored providers to the static
 * provideInstance, which takes one value from each and calls the constructor. The static create
 * method is a shorthand for the constructor.
 */
package com.cysanix.football.ui.settings.accounts.register.screen;

import android.view.inputmethod.InputMethodManager;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterScreenFactory implements Factory<AccountSetupViewExtension> {
  private final Provider<BaseActivity> activity;

  /**
   * Supplies the RxBus that goes second into the AccountSetupViewExtension constructor.
   */
  private final Provider<RxBus> schedulers;

  private final Provider<InputMethodManager> inputMethodManager;

  public RegisterScreenFactory(Provider<BaseActivity> activity, Provider<RxBus> schedulers,
      Provider<InputMethodManager> inputMethodManager) {
    this.activity = activity;
    this.schedulers = schedulers;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public AccountSetupViewExtension get() {
    // Builds a new extension on every call, because provideInstance runs the constructor each
    // time.
    return provideInstance(activity, schedulers, inputMethodManager);
  }

  public static AccountSetupViewExtension provideInstance(Provider<BaseActivity> activity,
      Provider<RxBus> schedulers, Provider<InputMethodManager> inputMethodManager) {
    return new AccountSetupViewExtension(activity.get(), schedulers.get(), inputMethodManager.get());
  }

  public static RegisterScreenFactory create(Provider<BaseActivity> activity,
      Provider<RxBus> schedulers, Provider<InputMethodManager> inputMethodManager) {
    return new RegisterScreenFactory(activity, schedulers, inputMethodManager);
  }
}
