/*
 * Creates a FanScorePresenter on demand from six injected providers. The factory only stores the
 * providers, and get() hands them to the static provideNewInstance. That method asks each provider
 * for a value and passes the six values straight to the presenter constructor. Nothing is cached,
 * so every get() call builds a new presenter and asks every provider again.
 */
package com.cysanix.football.ui.fanscore.view;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.ui.common.SocialLogoutHandler;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.rxbus.RxBus;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FanScorePresenterFactory implements Factory<FanScorePresenter> {
  private final Provider<BaseFragment> baseFragmentProvider;

  private final Provider<BaseContext> contextProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<SportsAllianceLoginRepo> loginRepoProvider;

  private final Provider<SocialLogoutHandler> logoutHandlerProvider;

  private final Provider<RxBus> busProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public FanScorePresenterFactory(Provider<BaseFragment> baseFragmentProvider, Provider<BaseContext> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<SportsAllianceLoginRepo> loginRepoProvider, Provider<SocialLogoutHandler> logoutHandlerProvider, Provider<RxBus> busProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
    this.contextProvider = contextProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public FanScorePresenter get() {
    // Hands over the providers themselves, so their values are fetched afresh on each call.
    return provideNewInstance(baseFragmentProvider, contextProvider, uiNavigatorProvider, loginRepoProvider, logoutHandlerProvider, busProvider);
  }

  public static FanScorePresenter provideNewInstance(Provider<BaseFragment> baseFragmentProvider, Provider<BaseContext> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<SportsAllianceLoginRepo> loginRepoProvider, Provider<SocialLogoutHandler> logoutHandlerProvider, Provider<RxBus> busProvider) {
    // Arguments are resolved left to right; if a provider throws, the providers after it are not
    // asked and no presenter is made.
    return new FanScorePresenter(baseFragmentProvider.get(), contextProvider.get(), uiNavigatorProvider.get(), loginRepoProvider.get(), logoutHandlerProvider.get(), busProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the same six providers in a new factory.
   */
  public static FanScorePresenterFactory create(Provider<BaseFragment> baseFragmentProvider, Provider<BaseContext> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<SportsAllianceLoginRepo> loginRepoProvider, Provider<SocialLogoutHandler> logoutHandlerProvider, Provider<RxBus> busProvider) {
    return new FanScorePresenterFactory(baseFragmentProvider, contextProvider, uiNavigatorProvider, loginRepoProvider, logoutHandlerProvider, busProvider);
  }
}
