/*
 * Produces LinkedInTokenHandler instances from providers of a BaseContext, a BaseActivity, a
 * SportsAllianceLoginRepo and an IRx2Schedulers. The constructor and create() store the four
 * providers without resolving them. get() delegates to provideInstance(), which hands them to the
 * static newInstance(), where each provider is called once and the handler is constructed. Because
 * get() returns Object, callers typed against the raw Factory must cast to LinkedInTokenHandler,
 * while provideInstance() gives the typed result.
 */
package com.cysanix.football.ui.common;

import com.cysanix.football.BaseContext;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.ui.common.view.BaseActivity;

public final class LoginPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BaseContext> contextProvider;

  private final javax.inject.Provider<BaseActivity> viewProvider;

  private final javax.inject.Provider<SportsAllianceLoginRepo> repoProvider;

  private final javax.inject.Provider<IRx2Schedulers> rxSchedulersProvider;

  public LoginPresenterFactory(javax.inject.Provider<BaseContext> contextProvider,
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<SportsAllianceLoginRepo> repoProvider,
      javax.inject.Provider<IRx2Schedulers> rxSchedulersProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public LinkedInTokenHandler provideInstance() {
    return newInstance(contextProvider, viewProvider, repoProvider, rxSchedulersProvider);
  }

  public static LinkedInTokenHandler newInstance(
      javax.inject.Provider<BaseContext> contextProvider,
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<SportsAllianceLoginRepo> repoProvider,
      javax.inject.Provider<IRx2Schedulers> rxSchedulersProvider) {
    // Argument order here must match the LinkedInTokenHandler constructor; providers are called
    // left to right, one call each, so every get() builds a separate handler.
    return new LinkedInTokenHandler(contextProvider.get(), viewProvider.get(), repoProvider.get(), rxSchedulersProvider.get());
  }

  public static LoginPresenterFactory create(
      javax.inject.Provider<BaseContext> contextProvider,
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<SportsAllianceLoginRepo> repoProvider,
      javax.inject.Provider<IRx2Schedulers> rxSchedulersProvider) {
    return new LoginPresenterFactory(contextProvider, viewProvider, repoProvider, rxSchedulersProvider);
  }
}
