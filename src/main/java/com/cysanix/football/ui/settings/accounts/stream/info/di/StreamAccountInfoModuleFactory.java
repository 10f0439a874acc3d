/*
 * Supplies StreamAccountSetupPresenter objects through the Dagger Factory interface. create wraps
 * five providers in a factory, and get passes them to newInstance. newInstance resolves each
 * provider and calls the presenter constructor with fragment, tracking service, UINavigator,
 * Schedulers2 and LoginManager, in that order. No provider is resolved before get is called, so
 * building the factory touches none of those dependencies.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.di;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.login.LoginManager;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StreamAccountInfoModuleFactory implements Factory<StreamAccountSetupPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<UINavigator> uiCommon;

  /**
   * Provides the Schedulers2 value that is passed as the presenter's fourth constructor argument.
   */
  private final Provider<Schedulers2> accountRepository;

  private final Provider<LoginManager> loginManager;

  public StreamAccountInfoModuleFactory(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> uiCommon,
      Provider<Schedulers2> accountRepository, Provider<LoginManager> loginManager) {
    this.view = view;
    this.tracker = tracker;
    this.uiCommon = uiCommon;
    this.accountRepository = accountRepository;
    this.loginManager = loginManager;
  }

  @Override
  public StreamAccountSetupPresenter get() {
    return newInstance(view, tracker, uiCommon, accountRepository, loginManager);
  }

  public static StreamAccountInfoModuleFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> uiCommon,
      Provider<Schedulers2> accountRepository, Provider<LoginManager> loginManager) {
    return new StreamAccountInfoModuleFactory(view, tracker, uiCommon, accountRepository, loginManager);
  }

  /**
   * Returns a new presenter from every call. The five get calls run left to right, so a provider
   * that throws stops the build before the later ones are asked.
   */
  public static StreamAccountSetupPresenter newInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> uiCommon,
      Provider<Schedulers2> accountRepository, Provider<LoginManager> loginManager) {
    return new StreamAccountSetupPresenter(view.get(), tracker.get(), uiCommon.get(), accountRepository.get(), loginManager.get());
  }
}
