/*
 * Supplies the BaseActivity returned by getBaseActivity() on the held ActivityModule. Each get()
 * asks the module again, and a null result is rejected.
 */
package com.cysanix.football.di;

import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHelperFactory implements Factory<BaseActivity> {
  /**
   * Set once by the constructor or create(); the factory keeps no other state and caches nothing.
   */
  private final ActivityModule screenComponent;

  public ViewHelperFactory(ActivityModule screenComponent) {
    this.screenComponent = screenComponent;
  }

  @Override
  public BaseActivity get() {
    return provideInstance(screenComponent);
  }

  public static BaseActivity provideInstance(ActivityModule screenComponent) {
    return proxyProvideViewHelper(screenComponent);
  }

  public static ViewHelperFactory create(ActivityModule screenComponent) {
    return new ViewHelperFactory(screenComponent);
  }

  public static BaseActivity proxyProvideViewHelper(ActivityModule instance) {
    // A null result ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
