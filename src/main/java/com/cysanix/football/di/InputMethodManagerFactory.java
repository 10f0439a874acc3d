/*
 * Supplies whatever InputMethodManager SystemModule.getInputMethodManager returns, as a Dagger
 * Factory. Every get() calls the module again, and this class stores nothing.
 */
package com.cysanix.football.di;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
  private final SystemModule module;

  public InputMethodManagerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module);
  }

  public static InputMethodManager provideInputMethodManager(SystemModule module) {
    return proxyProvideInputMethodManager(module);
  }

  public static InputMethodManagerFactory create(SystemModule module) {
    return new InputMethodManagerFactory(module);
  }

  public static InputMethodManager proxyProvideInputMethodManager(SystemModule instance) {
    // A null from the module throws NullPointerException with this message, so injection fails
    // here rather than later, when the value is used.
    return Preconditions.checkNotNull(instance.getInputMethodManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
