/*
 * Sets the presenter and view extension fields of an existing FanScoreFragment2. injectMembers
 * takes a value from each provider on every call, and the static helpers each write a single field
 * directly.
 */
package com.cysanix.football.ui.fanscore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a FanScoreFragment2 that already exists.
 */
public final class FanScoreFragment2_MembersInjector implements MembersInjector<FanScoreFragment2> {
  private final Provider<FanScorePresenter> presenterProvider;

  private final Provider<FanScoreViewExtension> viewExtensionProvider;

  public FanScoreFragment2_MembersInjector(Provider<FanScorePresenter> presenterProvider,
      Provider<FanScoreViewExtension> viewExtensionProvider) {
    this.presenterProvider = presenterProvider;
    this.viewExtensionProvider = viewExtensionProvider;
  }

  @Override
  public void injectMembers(FanScoreFragment2 instance) {
    // Sets the presenter before the view extension. The fragment reads neither until the whole
    // injection has returned.
    injectPresenter(instance, presenterProvider.get());
    injectViewExtension(instance, viewExtensionProvider.get());
  }

  /**
   * Writes the field directly. This works because Kotlin exposes a lateinit property's backing
   * field with its setter's visibility.
   */
  public static void injectPresenter(FanScoreFragment2 instance, FanScorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewExtension(FanScoreFragment2 instance, FanScoreViewExtension viewExtension) {
    instance.viewExtension = viewExtension;
  }
}
