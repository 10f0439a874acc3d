/*
 * Supplies an IRx2Schedulers taken from rxSchedulers() on the held AppComponent2. Nothing is
 * cached here, so each get() calls that method again.
 */
package com.cysanix.football.di;

import com.cysanix.football.data.common.rx.IRx2Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDataFactory implements Factory<IRx2Schedulers> {
  /**
   * The module queried on every request; it is fixed at construction.
   */
  private final AppComponent2 appComponent;

  public CacheDataFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public IRx2Schedulers get() {
   return provideInstance(appComponent);
  }

  public static IRx2Schedulers provideInstance(AppComponent2 appComponent) {
    return proxyProvideCacheData(appComponent);
  }

  public static CacheDataFactory create(AppComponent2 appComponent) {
    return new CacheDataFactory(appComponent);
  }

  public static IRx2Schedulers proxyProvideCacheData(AppComponent2 instance) {
    // A null from rxSchedulers() fails at once with a NullPointerException carrying this message.
    return Preconditions
        .checkNotNull(instance.rxSchedulers(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
