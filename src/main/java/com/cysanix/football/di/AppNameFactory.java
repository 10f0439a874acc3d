/*
 * Supplies a String by calling appName() on the held AppComponent2 each time get() runs. A null
 * result is turned into a NullPointerException.
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppNameFactory implements Factory<String> {
  private final AppComponent2 appComponent;

  public AppNameFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public String get() {
    return provideInstance(appComponent);
  }

  public static String provideInstance(AppComponent2 appComponent) {
    // get() and this static method take the same route, so code that holds only the module gets
    // the same checked value without a factory.
    return proxyProvideAppName(appComponent);
  }

  public static AppNameFactory create(AppComponent2 appComponent) {
    return new AppNameFactory(appComponent);
  }

  public static String proxyProvideAppName(AppComponent2 instance) {
    return Preconditions.checkNotNull(
        instance.appName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
