/*
 * Provides the LayoutInflater returned by provideLayoutInflater() on the held ActivityModule.
 * get() goes through provideInstance to the checked static call and asks the module again each
 * time.
 */
package com.cysanix.football.di;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutInflaterFactory implements Factory<LayoutInflater> {
  /**
   * Held for the factory's lifetime; the constructor and create() are the only ways to set it.
   */
  private final ActivityModule screenComponent;

  public LayoutInflaterFactory(ActivityModule screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(screenComponent);
  }

  public static LayoutInflater provideInstance(ActivityModule screenComponent) {
    return proxyProvideLayoutInflater(screenComponent);
  }

  public static LayoutInflaterFactory create(ActivityModule screenComponent) {
    return new LayoutInflaterFactory(screenComponent);
  }

  public static LayoutInflater proxyProvideLayoutInflater(ActivityModule instance) {
    // A null inflater triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
