/*
 * Builds a TwitterViewExtension from a BaseContext provider, resolving it and constructing a new
 * extension on each get; create and the public constructor both just store that provider.
 */
package com.cysanix.football.ui.social.fragment;

import com.cysanix.football.BaseContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialFragmentPresenterFactory implements Factory<TwitterViewExtension> {
  @Override
  public TwitterViewExtension get() {
    return newPresenter(context);
  }

  public static SocialFragmentPresenterFactory create(Provider<BaseContext> context) {
    return new SocialFragmentPresenterFactory(context);
  }

  /**
   * Static entry point, usable without a factory instance.
   */
  public static TwitterViewExtension newPresenter(Provider<BaseContext> context) {
    return new TwitterViewExtension(context.get());
  }

  public SocialFragmentPresenterFactory(Provider<BaseContext> context) {
    this.context = context;
  }

  private final Provider<BaseContext> context;
}
