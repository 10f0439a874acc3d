package com.cysanix.football.ui.info.view;

import com.cysanix.football.ui.info.presenter.InfoPresenter;
import com.cysanix.rxbus.RxBus;

import dagger.MembersInjector;

/**
 * Each static method writes one InfoFragment field.
 */
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  @Override
  public void injectMembers(InfoFragment instance) {
    // Members are injected through the static methods below.
  }

  public static void injectPresenter(InfoFragment instance, InfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRxBus(InfoFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
