/*
 * Builds a StreamAccountSetupViewExtension on demand from three injected providers: an activity,
 * an RxBus and an InputMethodManager. The factory that create returns keeps those providers. Each
 * get call forwards them to newInstance, which resolves all three at that moment and passes them
 * to the constructor.
 */
package com.cysanix.football.ui.settings.accounts.setup.view;

import android.view.inputmethod.InputMethodManager;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountInputPresenterFactory implements Factory<StreamAccountSetupViewExtension> {
  private final Provider<BaseActivity> view;

  private final Provider<RxBus> navigator;

  private final Provider<InputMethodManager> inputMethodManager;

  public AccountInputPresenterFactory(Provider<BaseActivity> view, Provider<RxBus> navigator,
      Provider<InputMethodManager> inputMethodManager) {
    this.view = view;
    this.navigator = navigator;
    this.inputMethodManager = inputMethodManager;
  }

  @Override
  public StreamAccountSetupViewExtension get() {
    return newInstance(view, navigator, inputMethodManager);
  }

  public static AccountInputPresenterFactory create(Provider<BaseActivity> view,
      Provider<RxBus> navigator, Provider<InputMethodManager> inputMethodManager) {
    return new AccountInputPresenterFactory(view, navigator, inputMethodManager);
  }

  /**
   * Resolves each provider once per call, in the order activity, bus, input manager, so two calls
   * give two separate extensions. Whether they share the same activity or bus depends on what
   * those providers return.
   */
  public static StreamAccountSetupViewExtension newInstance(Provider<BaseActivity> view,
      Provider<RxBus> navigator, Provider<InputMethodManager> inputMethodManager) {
    return new StreamAccountSetupViewExtension(view.get(), navigator.get(), inputMethodManager.get());
  }
}
