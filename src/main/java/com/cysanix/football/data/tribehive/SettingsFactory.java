/*
 * Creates a TribeHiveService from the BaseContext returned by its single provider. The instance
 * methods get and createSettings delegate to the static createSettingsFrom, which reads the
 * provider on each call and returns a new service. create builds a factory without reading the
 * provider at all.
 */
package com.cysanix.football.data.tribehive;

import com.cysanix.football.BaseContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<TribeHiveService> {
  private final Provider<BaseContext> baseContextProvider;

  public SettingsFactory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public TribeHiveService get() {
    return createSettings();
  }

  public TribeHiveService createSettings() {
    return createSettingsFrom(baseContextProvider);
  }

  public static TribeHiveService createSettingsFrom(Provider<BaseContext> baseContextProvider) {
    return new TribeHiveService(baseContextProvider.get());
  }

  public static SettingsFactory create(Provider<BaseContext> baseContextProvider) {
    return new SettingsFactory(baseContextProvider);
  }
}
