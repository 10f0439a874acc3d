package com.cysanix.football.ui.club.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * A factory used to create injected {@link ClubViewExtension}. Such a factory can be
 * used to create any number of objects; each injected constructor will be called in order to
 * provide them.
 */
public final class ClubScreenPresenterFactory implements Factory<ClubViewExtension> {
  /**
   * Supplies the BaseActivity, which is the first ClubViewExtension argument.
   */
  private final Provider<BaseActivity> screenViewProvider;

  /**
   * Supplies the RxBus, which is the second ClubViewExtension argument.
   */
  private final Provider<RxBus> configProvider;

  public ClubScreenPresenterFactory(
      Provider<BaseActivity> screenViewProvider, Provider<RxBus> configProvider) {
    this.screenViewProvider = screenViewProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ClubViewExtension get() {
    // Builds a new extension on every call. Both providers are queried again each time, so sharing
    // depends on their scoping.
    return new ClubViewExtension(screenViewProvider.get(), configProvider.get());
  }

  public static ClubScreenPresenterFactory create(
      Provider<BaseActivity> screenViewProvider, Provider<RxBus> configProvider) {
    return new ClubScreenPresenterFactory(screenViewProvider, configProvider);
  }

  /** Proxies {@link ClubViewExtension#ClubViewExtension(BaseActivity, RxBus)}. */
  public static ClubViewExtension createInstance(
      Provider<BaseActivity> screenView, Provider<RxBus> config) {
    return new ClubViewExtension(screenView.get(), config.get());
  }
}
