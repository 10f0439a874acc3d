/*
 * Supplies TwitterService instances that need no dependencies: create always returns one shared
 * factory, while every get builds a fresh TwitterService.
 */
package com.cysanix.football.ui.social.interactor;

import dagger.internal.Factory;

public final class SocialInteractorFactory implements Factory<TwitterService> {
  @Override
  public TwitterService get() {
    return newInteractor();
  }

  public static SocialInteractorFactory create() {
    return INSTANCE;
  }

  public static TwitterService newInteractor() {
    return new TwitterService();
  }

  /**
   * Created once at class load; the factory has no fields, so one instance serves every caller.
   */
  private static final SocialInteractorFactory INSTANCE = new SocialInteractorFactory();
}
