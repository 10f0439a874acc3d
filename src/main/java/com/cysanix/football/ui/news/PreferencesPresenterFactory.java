/*
 * Builds NewsViewExtension objects from a BaseActivity, a NewsAdapter, an RxBus and
 * SharedPreferences, each taken from a stored provider. Building the factory through create() or
 * the constructor resolves nothing. Every get() runs provideInstance() and then the static
 * newInstance(), which fetches one value from each provider and calls the NewsViewExtension
 * constructor.
 */
package com.cysanix.football.ui.news;

import android.content.SharedPreferences;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

public final class PreferencesPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BaseActivity> viewProvider;

  /**
   * The NewsAdapter comes from its own provider, so whether it is shared depends on how
   * that provider is bound.
   */
  private final javax.inject.Provider<NewsAdapter> presenterProvider;

  /**
   * Despite its name, this provider yields the RxBus, which is the third constructor argument.
   */
  private final javax.inject.Provider<RxBus> configProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesPresenterFactory(javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<NewsAdapter> presenterProvider, javax.inject.Provider<RxBus> configProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public NewsViewExtension provideInstance() {
    return newInstance(viewProvider, presenterProvider, configProvider, sharedPreferencesProvider);
  }

  public static NewsViewExtension newInstance(
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<NewsAdapter> presenterProvider, javax.inject.Provider<RxBus> configProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are called left to right in parameter order, and the argument order must match the
    // NewsViewExtension constructor; each call creates a new extension.
    return new NewsViewExtension(viewProvider.get(), presenterProvider.get(), configProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreferencesPresenterFactory create(
      javax.inject.Provider<BaseActivity> viewProvider,
      javax.inject.Provider<NewsAdapter> presenterProvider, javax.inject.Provider<RxBus> configProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesPresenterFactory(viewProvider, presenterProvider, configProvider, sharedPreferencesProvider);
  }
}
