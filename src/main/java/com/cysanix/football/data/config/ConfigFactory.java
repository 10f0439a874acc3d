/*
 * Produces a FanScoreService built from the BaseContext that its provider returns at the moment of
 * the call. get and createConfig go through the static createConfigFrom, which reads the provider
 * once per call. create wraps a provider in a new factory without reading it.
 */
package com.cysanix.football.data.config;

import com.cysanix.football.BaseContext;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<FanScoreService> {
  private final Provider<BaseContext> baseContextProvider;

  public ConfigFactory(Provider<BaseContext> baseContextProvider) {
    this.baseContextProvider = baseContextProvider;
  }

  @Override
  public FanScoreService get() {
    return createConfig();
  }

  public FanScoreService createConfig() {
    return createConfigFrom(baseContextProvider);
  }

  public static FanScoreService createConfigFrom(Provider<BaseContext> baseContextProvider) {
    return new FanScoreService(baseContextProvider.get());
  }

  public static ConfigFactory create(Provider<BaseContext> baseContextProvider) {
    return new ConfigFactory(baseContextProvider);
  }
}
