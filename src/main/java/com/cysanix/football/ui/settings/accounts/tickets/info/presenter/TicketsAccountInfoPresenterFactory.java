/*
 * Supplies TicketsAccountInfoPresenter objects through the Dagger Factory interface. It keeps five
 * providers: fragment, tracking service, Schedulers, TicketsLoginRepo and UINavigator. create
 * wraps them and get delegates to newInstance. newInstance resolves each provider and passes the
 * results to the presenter constructor in that order, so nothing is resolved until a presenter is
 * requested.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.presenter;

import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.tickets.TicketsLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TicketsAccountInfoPresenterFactory implements Factory<TicketsAccountInfoPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<Schedulers> accountRepository;

  /**
   * Provides the TicketsLoginRepo that is handed to the presenter as its fourth argument.
   */
  private final Provider<TicketsLoginRepo> ticketRepository;

  private final Provider<UINavigator> uiCommon;

  public TicketsAccountInfoPresenterFactory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<Schedulers> accountRepository,
      Provider<TicketsLoginRepo> ticketRepository, Provider<UINavigator> uiCommon) {
    this.view = view;
    this.tracker = tracker;
    this.accountRepository = accountRepository;
    this.ticketRepository = ticketRepository;
    this.uiCommon = uiCommon;
  }

  @Override
  public TicketsAccountInfoPresenter get() {
    return newInstance(view, tracker, accountRepository, ticketRepository, uiCommon);
  }

  public static TicketsAccountInfoPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<Schedulers> accountRepository,
      Provider<TicketsLoginRepo> ticketRepository, Provider<UINavigator> uiCommon) {
    return new TicketsAccountInfoPresenterFactory(view, tracker, accountRepository, ticketRepository, uiCommon);
  }

  /**
   * Returns a new presenter on each call. The provider get calls run left to right, so one that
   * throws prevents the rest from being resolved.
   */
  public static TicketsAccountInfoPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<Schedulers> accountRepository,
      Provider<TicketsLoginRepo> ticketRepository, Provider<UINavigator> uiCommon) {
    return new TicketsAccountInfoPresenter(view.get(), tracker.get(), accountRepository.get(), ticketRepository.get(), uiCommon.get());
  }
}
