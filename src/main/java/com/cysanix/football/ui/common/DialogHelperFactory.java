/*
 * Builds a SocialLogoutHandler from a BaseActivity provider. Both get() and provideInstance() go
 * through the static newInstance(), which takes one activity from the provider on each call and
 * passes it to a new handler.
 */
package com.cysanix.football.ui.common;

import com.cysanix.football.ui.common.view.BaseActivity;

public final class DialogHelperFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<BaseActivity> viewProvider;

  public DialogHelperFactory(javax.inject.Provider<BaseActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public SocialLogoutHandler provideInstance() {
    return newInstance(viewProvider);
  }

  public static SocialLogoutHandler newInstance(javax.inject.Provider<BaseActivity> viewProvider) {
    return new SocialLogoutHandler(viewProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static DialogHelperFactory create(javax.inject.Provider<BaseActivity> viewProvider) {
    return new DialogHelperFactory(viewProvider);
  }
}
