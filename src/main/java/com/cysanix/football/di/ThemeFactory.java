/*
 * Supplies a Timber.Tree obtained from theme() on the held AppComponent2, calling that method on
 * every get() and rejecting null.
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeFactory implements Factory<timber.log.Timber.Tree> {
  private final AppComponent2 appComponent;

  public ThemeFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public timber.log.Timber.Tree get() {
    return provideInstance(appComponent);
  }

  public static timber.log.Timber.Tree provideInstance(AppComponent2 appComponent) {
    // Static path shared with get(), usable by code that has the module but no factory instance.
    return proxyProvideTheme(appComponent);
  }

  public static ThemeFactory create(AppComponent2 appComponent) {
    return new ThemeFactory(appComponent);
  }

  public static timber.log.Timber.Tree proxyProvideTheme(AppComponent2 instance) {
    // A null tree ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.theme(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
