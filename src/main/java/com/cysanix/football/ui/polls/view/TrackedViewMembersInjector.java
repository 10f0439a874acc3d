/*
 * Static helpers that set the presenter and RxBus fields of a TrackedView directly; the fields are
 * simply overwritten.
 */
package com.cysanix.football.ui.polls.view;

import com.cysanix.football.ui.polls.presenter.PollsPresenter;
import com.cysanix.rxbus.RxBus;

import dagger.MembersInjector;

public final class TrackedViewMembersInjector {
  public static void injectPresenter(TrackedView instance, PollsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRxBus(TrackedView instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
