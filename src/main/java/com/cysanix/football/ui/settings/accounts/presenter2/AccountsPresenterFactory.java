/*
 * Builds AccountSetupAnalytics objects from six providers: a BaseContext, a BaseFragment, a
 * TrackingService, a UINavigator, a Schedulers2 and a BoroRippleLoginRepo. get() returns
 * AccountSetupAnalytics, reached through createAnalytics() and the static newInstance(), and it
 * creates a new object on each call. create() only stores the providers, so none of them is
 * resolved until get() runs.
 */
package com.cysanix.football.ui.settings.accounts.presenter2;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.login.BoroRippleLoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountsPresenterFactory implements Factory<AccountSetupAnalytics> {
  private final Provider<BaseContext> context;

  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<UINavigator> navigator;

  /**
   * Holds the Schedulers2 provider, whose result goes in the fifth constructor position.
   */
  private final Provider<Schedulers2> accountsRepository;

  /**
   * Holds the BoroRippleLoginRepo provider, whose result is passed last to the constructor.
   */
  private final Provider<BoroRippleLoginRepo> loginManager;

  public AccountsPresenterFactory(
      Provider<BaseContext> context,
      Provider<BaseFragment> view,
      Provider<TrackingService> tracker,
      Provider<UINavigator> navigator,
      Provider<Schedulers2> accountsRepository,
      Provider<BoroRippleLoginRepo> loginManager) {
    this.context = context;
    this.view = view;
    this.tracker = tracker;
    this.navigator = navigator;
    this.accountsRepository = accountsRepository;
    this.loginManager = loginManager;
  }

  @Override
  public AccountSetupAnalytics get() {
    return createAnalytics();
  }

  public AccountSetupAnalytics createAnalytics() {
    return newInstance(context, view, tracker, navigator, accountsRepository, loginManager);
  }

  /**
   * Calls get() on all six providers once each, left to right in parameter order, before the
   * constructor runs; if any provider throws, no object is created.
   */
  public static AccountSetupAnalytics newInstance(
      Provider<BaseContext> context,
      Provider<BaseFragment> view,
      Provider<TrackingService> tracker,
      Provider<UINavigator> navigator,
      Provider<Schedulers2> accountsRepository,
      Provider<BoroRippleLoginRepo> loginManager) {
    return new AccountSetupAnalytics(context.get(), view.get(), tracker.get(), navigator.get(), accountsRepository.get(), loginManager.get());
  }

  public static AccountsPresenterFactory create(
      Provider<BaseContext> context,
      Provider<BaseFragment> view,
      Provider<TrackingService> tracker,
      Provider<UINavigator> navigator,
      Provider<Schedulers2> accountsRepository,
      Provider<BoroRippleLoginRepo> loginManager) {
    return new AccountsPresenterFactory(context, view, tracker, navigator, accountsRepository, loginManager);
  }
}
