/*
 * Creates StreamAccountInfoViewExtension objects from an activity provider and an RxBus provider.
 * create stores both providers and get forwards them to newInstance. newInstance resolves them at
 * call time and passes the activity, then the bus, to the extension constructor.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StreamAccountInfoHelperFactory implements Factory<StreamAccountInfoViewExtension> {
  private final Provider<BaseActivity> view;

  private final Provider<RxBus> navigator;

  public StreamAccountInfoHelperFactory(Provider<BaseActivity> view, Provider<RxBus> navigator) {
    this.view = view;
    this.navigator = navigator;
  }

  @Override
  public StreamAccountInfoViewExtension get() {
    return newInstance(view, navigator);
  }

  public static StreamAccountInfoHelperFactory create(Provider<BaseActivity> view,
      Provider<RxBus> navigator) {
    return new StreamAccountInfoHelperFactory(view, navigator);
  }

  /**
   * Every call yields a new extension; nothing is cached here.
   */
  public static StreamAccountInfoViewExtension newInstance(Provider<BaseActivity> view,
      Provider<RxBus> navigator) {
    return new StreamAccountInfoViewExtension(view.get(), navigator.get());
  }
}
