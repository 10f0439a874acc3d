/*
 * Provides the BaseContext returned by baseContext() on the held AppComponent2, calling that
 * method again on each get() and refusing null.
 */
package com.cysanix.football.di;

import com.cysanix.football.BaseContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseContextFactory implements Factory<BaseContext> {
  private final AppComponent2 appComponent;

  public BaseContextFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public BaseContext get() {
    return provideInstance(appComponent);
  }

  public static BaseContext provideInstance(AppComponent2 appComponent) {
    // Static entry point, so a caller holding only the AppComponent2 gets the same checked result
    // that get() would return.
    return proxyProvideBaseContext(appComponent);
  }

  public static BaseContextFactory create(AppComponent2 appComponent) {
    return new BaseContextFactory(appComponent);
  }

  public static BaseContext proxyProvideBaseContext(AppComponent2 instance) {
    return Preconditions.checkNotNull(
        instance.baseContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
