/*
 * Supplies the FragmentManager returned by provideFragmentManager() on the held ActivityModule.
 * Each get() asks the module again, and a null result is rejected.
 */
package com.cysanix.football.di;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  /**
   * Set once through the constructor or create() and read on every get().
   */
  private final ActivityModule screenComponent;

  public FragmentManagerFactory(ActivityModule screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(screenComponent);
  }

  public static FragmentManager provideInstance(ActivityModule screenComponent) {
    return proxyProvideFragmentManager(screenComponent);
  }

  public static FragmentManagerFactory create(ActivityModule screenComponent) {
    return new FragmentManagerFactory(screenComponent);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {
    // Throws NullPointerException with the message below when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
