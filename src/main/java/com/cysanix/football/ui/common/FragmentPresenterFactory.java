/*
 * Creates UINavigator objects from four providers held as fields: a fragment manager, a
 * CustomTabLauncher, a BaseActivity and a SportsAllianceLoginRepo. Calling get() runs
 * provideInstance() and then newInstance(), and calling the static newInstance() on its own builds
 * the object the same way, so a change to the constructor call belongs in newInstance() only. No
 * dependency is fetched when the factory is built with create() or the constructor; fetching
 * happens on each get().
 */
package com.cysanix.football.ui.common;

import androidx.fragment.app.FragmentManager;

import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.common.view.CustomTabLauncher;

public final class FragmentPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<FragmentManager> fragmentManagerProvider;

  private final javax.inject.Provider<CustomTabLauncher> screenProvider;

  private final javax.inject.Provider<BaseActivity> viewProvider;

  private final javax.inject.Provider<SportsAllianceLoginRepo> repoProvider;

  public FragmentPresenterFactory(javax.inject.Provider<FragmentManager> fragmentManagerProvider,
      javax.inject.Provider<CustomTabLauncher> screenProvider,
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<SportsAllianceLoginRepo> repoProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.screenProvider = screenProvider;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public UINavigator provideInstance() {
    return newInstance(fragmentManagerProvider, screenProvider, viewProvider, repoProvider);
  }

  public static UINavigator newInstance(
      javax.inject.Provider<FragmentManager> fragmentManagerProvider,
      javax.inject.Provider<CustomTabLauncher> screenProvider,
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<SportsAllianceLoginRepo> repoProvider) {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // once each, and every call yields a new UINavigator.
    return new UINavigator(fragmentManagerProvider.get(), screenProvider.get(), viewProvider.get(), repoProvider.get());
  }

  public static FragmentPresenterFactory create(
      javax.inject.Provider<FragmentManager> fragmentManagerProvider,
      javax.inject.Provider<CustomTabLauncher> screenProvider,
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<SportsAllianceLoginRepo> repoProvider) {
    return new FragmentPresenterFactory(fragmentManagerProvider, screenProvider, viewProvider, repoProvider);
  }
}
