/*
 * Supplies the Integer[] returned by integerArray() on the held AppComponent2, calling it on every
 * get() and rejecting null.
 */
package com.cysanix.football.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerArrayFactory implements Factory<Integer[]> {
  private final AppComponent2 appComponent;

  public IntegerArrayFactory(AppComponent2 appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Integer[] get() {
    return provideInstance(appComponent);
  }

  public static Integer[] provideInstance(AppComponent2 appComponent) {
    return proxyProvideIntegerArray(appComponent);
  }

  public static IntegerArrayFactory create(AppComponent2 appComponent) {
    return new IntegerArrayFactory(appComponent);
  }

  public static Integer[] proxyProvideIntegerArray(AppComponent2 instance) {
    // Only the array reference is null-checked; its elements are not, so a null element passes
    // through.
    return Preconditions.checkNotNull(
        instance.integerArray(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
