/*
 * Builds SignInScreen objects for injection from three stored providers: an activity, an RxBus and
 * an InputMethodManager. get() passes them to the static provideInstance, which takes one value
 * from each and calls the SignInScreen constructor. The static create method is a shorthand for
 * the constructor.
 */
package com.cysanix.football.ui.settings.accounts.setup.secondary;

import android.view.inputmethod.InputMethodManager;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInScreenFactory implements Factory<SignInScreen> {
  private final Provider<BaseActivity> activity;

  /**
   * Supplies the RxBus that goes second into the SignInScreen constructor.
   */
  private final Provider<RxBus> schedulers;

  private final Provider<InputMethodManager> inputMethodManager;

  public SignInScreenFactory(Provider<BaseActivity> activity, Provider<RxBus> schedulers,
      Provider<InputMethodManager> inputMethodManager) {
    this.activity = activity;
    this.schedulers = schedulers;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public SignInScreen get() {
    // Builds a new SignInScreen on every call, because provideInstance runs the constructor each
    // time.
    return provideInstance(activity, schedulers, inputMethodManager);
  }

  public static SignInScreen provideInstance(Provider<BaseActivity> activity,
      Provider<RxBus> schedulers, Provider<InputMethodManager> inputMethodManager) {
    return new SignInScreen(activity.get(), schedulers.get(), inputMethodManager.get());
  }

  public static SignInScreenFactory create(Provider<BaseActivity> activity,
      Provider<RxBus> schedulers, Provider<InputMethodManager> inputMethodManager) {
    return new SignInScreenFactory(activity, schedulers, inputMethodManager);
  }
}
