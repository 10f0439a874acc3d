/*
 * Creates TicketsAccountInfoViewExtension objects from three providers: an activity, an RxBus and
 * a UINavigator. create stores the providers and get forwards them to newInstance. newInstance
 * resolves all three at call time and passes them to the extension constructor in that order.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view;

import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TicketsAccountInfoHelperFactory implements Factory<TicketsAccountInfoViewExtension> {
  private final Provider<BaseActivity> view;

  private final Provider<RxBus> navigator;

  /**
   * Adds the UINavigator, which the stream info helper factory does not take.
   */
  private final Provider<UINavigator> uiCommon;

  public TicketsAccountInfoHelperFactory(Provider<BaseActivity> view, Provider<RxBus> navigator,
      Provider<UINavigator> uiCommon) {
    this.view = view;
    this.navigator = navigator;
    this.uiCommon = uiCommon;
  }

  @Override
  public TicketsAccountInfoViewExtension get() {
    return newInstance(view, navigator, uiCommon);
  }

  public static TicketsAccountInfoHelperFactory create(Provider<BaseActivity> view,
      Provider<RxBus> navigator, Provider<UINavigator> uiCommon) {
    return new TicketsAccountInfoHelperFactory(view, navigator, uiCommon);
  }

  /**
   * Returns a new extension from every call; this factory caches nothing.
   */
  public static TicketsAccountInfoViewExtension newInstance(Provider<BaseActivity> view,
      Provider<RxBus> navigator, Provider<UINavigator> uiCommon) {
    return new TicketsAccountInfoViewExtension(view.get(), navigator.get(), uiCommon.get());
  }
}
