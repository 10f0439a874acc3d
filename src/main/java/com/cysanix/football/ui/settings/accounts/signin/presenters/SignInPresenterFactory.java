/*
 * Builds SecondaryAccountSetupPresenter objects for dependency injection. The constructor keeps
 * five providers, and each get() hands them to the static provideInstance, which takes one value
 * from each provider and calls the presenter constructor. The static create method is a shorthand
 * for the constructor, and provideInstance can also be called without a factory instance.
 */
package com.cysanix.football.ui.settings.accounts.signin.presenters;

import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.login.Green4LoginRepo;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenterFactory implements Factory<SecondaryAccountSetupPresenter> {
  private final Provider<BaseFragment> view;

  private final Provider<TrackingService> tracker;

  private final Provider<UINavigator> navigator;

  /**
   * Supplies the Schedulers2 value that goes fourth into the SecondaryAccountSetupPresenter
   * constructor.
   */
  private final Provider<Schedulers2> accountsRepository;

  private final Provider<Green4LoginRepo> loginRepository;

  public SignInPresenterFactory(Provider<BaseFragment> view, Provider<TrackingService> tracker,
      Provider<UINavigator> navigator, Provider<Schedulers2> accountsRepository,
      Provider<Green4LoginRepo> loginRepository) {
    this.view = view;
    this.tracker = tracker;
    this.navigator = navigator;
    this.accountsRepository = accountsRepository;
    this.loginRepository = loginRepository;
  }

  @Override
  public SecondaryAccountSetupPresenter get() {
    // Each call asks every provider again, so every call builds a new presenter. Whether its
    // dependencies are shared depends on how those providers are scoped.
    return provideInstance(view, tracker, navigator, accountsRepository, loginRepository);
  }

  public static SecondaryAccountSetupPresenter provideInstance(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> navigator,
      Provider<Schedulers2> accountsRepository, Provider<Green4LoginRepo> loginRepository) {
    // The arguments must follow the constructor's order: fragment, tracking service, navigator,
    // Schedulers2, Green4LoginRepo.
    return new SecondaryAccountSetupPresenter(view.get(), tracker.get(), navigator.get(), accountsRepository.get(), loginRepository.get());
  }

  public static SignInPresenterFactory create(Provider<BaseFragment> view,
      Provider<TrackingService> tracker, Provider<UINavigator> navigator,
      Provider<Schedulers2> accountsRepository, Provider<Green4LoginRepo> loginRepository) {
    return new SignInPresenterFactory(view, tracker, navigator, accountsRepository, loginRepository);
  }
}
