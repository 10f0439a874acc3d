/*
 * Makes CustomTabLauncher objects: each get() goes through provideInstance() to newInstance(),
 * which takes the current BaseActivity from the stored provider and passes it to a new launcher.
 */
package com.cysanix.football.ui.common.view;

public final class ViewPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BaseActivity> presenterProvider;

  public ViewPresenterFactory(javax.inject.Provider<BaseActivity> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public CustomTabLauncher provideInstance() {
    return newInstance(presenterProvider);
  }

  public static CustomTabLauncher newInstance(javax.inject.Provider<BaseActivity> presenterProvider) {
    // The provider is resolved here on each call, not when the factory is created.
    return new CustomTabLauncher(presenterProvider.get());
  }

  public static ViewPresenterFactory create(javax.inject.Provider<BaseActivity> presenterProvider) {
    return new ViewPresenterFactory(presenterProvider);
  }
}
