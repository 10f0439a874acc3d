/*
 * Dagger factory that holds one provider for each of FanScoreViewExtension's six constructor
 * arguments. Every get() builds a new extension and asks each provider again. Whether the
 * fragment, context, navigator, login repo, logout handler and bus are shared between extensions
 * therefore depends on how those providers are scoped. create only wraps the constructor.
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

/**
 * Builds a new FanScoreViewExtension on each get(), resolving every provider again.
 */
public final class FanScoreViewExtension_Factory implements Factory<FanScoreViewExtension> {
  private final Provider<BaseFragment> fragmentProvider;

  private final Provider<BaseContext> contextProvider;

  private final Provider<UINavigator> uiNavigatorProvider;

  private final Provider<SportsAllianceLoginRepo> loginRepoProvider;

  private final Provider<SocialLogoutHandler> logoutHandlerProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Only stores the providers, without calling them; nothing is resolved until get().
   */
  public FanScoreViewExtension_Factory(Provider<BaseFragment> fragmentProvider, Provider<BaseContext> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<SportsAllianceLoginRepo> loginRepoProvider, Provider<SocialLogoutHandler> logoutHandlerProvider, Provider<RxBus> rxBusProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public FanScoreViewExtension get() {
    // Arguments go in the constructor's order: fragment, context, navigator, login repo, logout
    // handler, bus. A provider that returns null hands it on, and the Kotlin constructor's
    // non-null parameter checks then throw.
    return new FanScoreViewExtension(fragmentProvider.get(), contextProvider.get(), uiNavigatorProvider.get(), loginRepoProvider.get(), logoutHandlerProvider.get(), rxBusProvider.get());
  }

  public static FanScoreViewExtension_Factory create(Provider<BaseFragment> fragmentProvider, Provider<BaseContext> contextProvider, Provider<UINavigator> uiNavigatorProvider, Provider<SportsAllianceLoginRepo> loginRepoProvider, Provider<SocialLogoutHandler> logoutHandlerProvider, Provider<RxBus> rxBusProvider) {
    return new FanScoreViewExtension_Factory(fragmentProvider, contextProvider, uiNavigatorProvider, loginRepoProvider, logoutHandlerProvider, rxBusProvider);
  }
}
