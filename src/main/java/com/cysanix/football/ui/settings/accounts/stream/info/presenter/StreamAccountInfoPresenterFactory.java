/*
 * Supplies StreamAccountInfoPresenter objects through the Dagger Factory interface from four
 * providers: fragment, tracking service, Schedulers and LoginManager. create builds a factory that
 * holds them, and get delegates to newInstance. newInstance resolves all four and hands them to
 * the presenter constructor in that order.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.presenter;

import com.cysanix.football.data.common.rx.Schedulers;
import com.cysanix.football.data.login.LoginManager;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.view.BaseFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StreamAccountInfoPresenterFactory implements Factory<StreamAccountInfoPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<Schedulers> accountRepository;

  private final Provider<LoginManager> loginManager;

  public StreamAccountInfoPresenterFactory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<Schedulers> accountRepository,
      Provider<LoginManager> loginManager) {
    this.view = view;
    this.tracker = tracker;
    this.accountRepository = accountRepository;
    this.loginManager = loginManager;
  }

  @Override
  public StreamAccountInfoPresenter get() {
    return newInstance(view, tracker, accountRepository, loginManager);
  }

  public static StreamAccountInfoPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<Schedulers> accountRepository,
      Provider<LoginManager> loginManager) {
    return new StreamAccountInfoPresenterFactory(view, tracker, accountRepository, loginManager);
  }

  /**
   * Each call resolves every provider again and returns a new presenter. Arguments are evaluated
   * left to right, so an exception from one provider leaves the later ones unasked.
   */
  public static StreamAccountInfoPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<Schedulers> accountRepository,
      Provider<LoginManager> loginManager) {
    return new StreamAccountInfoPresenter(view.get(), tracker.get(), accountRepository.get(), loginManager.get());
  }
}
