/*
 * Builds a PreferencesViewExtension from a BaseContext provider and an RxBus provider. get
 * delegates to the static newPresenter, which resolves context first and settings second and
 * constructs a new extension on every call.
 */
package com.cysanix.football.ui.settings.preferences.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesViewPresenterFactory implements Factory<PreferencesViewExtension> {
  @Override
  public PreferencesViewExtension get() {
    return newPresenter(context, settings);
  }

  /**
   * Gives the same result as the public constructor, which it wraps.
   */
  public static PreferencesViewPresenterFactory create(
      Provider<BaseContext> context,
      Provider<RxBus> settings) {
    return new PreferencesViewPresenterFactory(context, settings);
  }

  public static PreferencesViewExtension newPresenter(
      Provider<BaseContext> context, Provider<RxBus> settings) {
    return new PreferencesViewExtension(context.get(), settings.get());
  }

  public PreferencesViewPresenterFactory(
      Provider<BaseContext> context,
      Provider<RxBus> settings) {
    this.context = context;
    this.settings = settings;
  }

  private final Provider<BaseContext> context;
  private final Provider<RxBus> settings;
}
