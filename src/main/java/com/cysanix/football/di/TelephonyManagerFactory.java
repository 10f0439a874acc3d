/*
 * Supplies SystemModule's TelephonyManager as a Dagger Factory. get(), the static provide method
 * and the static proxy form a straight chain to the module's getter, with no caching.
 */
package com.cysanix.football.di;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;

public final class TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final SystemModule module;

  public TelephonyManagerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager(module);
  }

  public static TelephonyManager provideTelephonyManager(SystemModule module) {
    return proxyProvideTelephonyManager(module);
  }

  public static TelephonyManagerFactory create(SystemModule module) {
    return new TelephonyManagerFactory(module);
  }

  // may return null, so no null check is applied here
  public static TelephonyManager proxyProvideTelephonyManager(SystemModule instance) {
    // Unlike the other system-service factories, no Preconditions check wraps this call, so
    // injection sites receiving this value must handle null themselves.
    return instance.getTelephonyManager();
  }
}
