/*
 * Builds HomeViewExtension objects from five injected providers: the activity, an RxBus,
 * SharedPreferences, a UINavigator and a TrackingService. The constructor or create() only stores
 * the providers. get() hands them to the static newInstance(), which resolves each one at that
 * moment and passes the results to the extension's constructor.
 */
package com.cysanix.football.ui.home.di;

import android.content.SharedPreferences;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a HomeViewExtension. Each get() builds a fresh extension, and this class holds no instance
 * between calls.
 */
public final class HomeFragmentFactory implements Factory<HomeViewExtension> {
  private final Provider<BaseActivity> viewProvider;

  /**
   * Supplies the RxBus, which newInstance passes as the extension's second argument.
   */
  private final Provider<RxBus> schedulersProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the UINavigator, passed fourth.
   */
  private final Provider<UINavigator> utilsProvider;

  private final Provider<TrackingService> trackerProvider;

  public HomeFragmentFactory(Provider<BaseActivity> viewProvider, Provider<RxBus> schedulersProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UINavigator> utilsProvider,
      Provider<TrackingService> trackerProvider) {
    // Nothing is resolved here, so building the factory creates none of the five dependencies.
    this.viewProvider = viewProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HomeViewExtension get() {
    // Delegates to newInstance, so provider lookups happen on every call and nothing from an
    // earlier call is reused.
    return newInstance(viewProvider, schedulersProvider, preferencesProvider, utilsProvider, trackerProvider);
  }

  /**
   * Static equivalent of the constructor. The providers stay unresolved until get().
   */
  public static HomeFragmentFactory create(Provider<BaseActivity> viewProvider,
      Provider<RxBus> schedulersProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<UINavigator> utilsProvider, Provider<TrackingService> trackerProvider) {
    return new HomeFragmentFactory(viewProvider, schedulersProvider, preferencesProvider, utilsProvider, trackerProvider);
  }

  /**
   * Order must match HomeViewExtension's constructor: activity, bus, preferences, navigator, tracker.
   * All five types differ, so a swap fails to compile rather than binding the wrong value.
   */
  public static HomeViewExtension newInstance(Provider<BaseActivity> viewProvider, Provider<RxBus> schedulersProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UINavigator> utilsProvider,
      Provider<TrackingService> trackerProvider) {
    // The five get() calls run left to right. If any provider throws, no extension is constructed
    // and the values already fetched are dropped.
    return new HomeViewExtension(viewProvider.get(), schedulersProvider.get(), preferencesProvider.get(), utilsProvider.get(), trackerProvider.get());
  }
}
