/*
 * Supplies the SharedPreferences returned by SystemModule.getSharedPreferences, as a Dagger
 * Factory. Each get() goes through the static provide method to the proxy, which asks the module
 * again and keeps nothing.
 */
package com.cysanix.football.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SystemModule module;

  public SharedPreferencesFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static SharedPreferences provideSharedPreferences(SystemModule module) {
    return proxyProvideSharedPreferences(module);
  }

  public static SharedPreferencesFactory create(SystemModule module) {
    return new SharedPreferencesFactory(module);
  }

  public static SharedPreferences proxyProvideSharedPreferences(SystemModule instance) {
    // A null result from the module throws NullPointerException with this message rather than
    // being handed to the caller.
    return Preconditions.checkNotNull(instance.getSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
