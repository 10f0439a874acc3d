package com.cysanix.football.ui.fanscore.view;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields on a FanScoreFragment that already exists. The fields must be
 * accessible from this package for the direct assignment to compile.
 */
public final class FanScoreFragmentMembersInjector implements MembersInjector<FanScoreFragment> {
  private final Provider<FanScorePresenter> presenterProvider;

  private final Provider<FanScoreViewExtension> extensionProvider;

  public FanScoreFragmentMembersInjector(Provider<FanScorePresenter> presenterProvider,
      Provider<FanScoreViewExtension> extensionProvider) {
    this.presenterProvider = presenterProvider;
    this.extensionProvider = extensionProvider;
  }

  @Override
  public void injectMembers(FanScoreFragment instance) {
    // The presenter is set before the extension. Each provider is asked once per injection, so
    // injecting the same fragment twice can replace both fields.
    injectPresenter(instance, presenterProvider.get());
    injectExtension(instance, extensionProvider.get());
  }

  public static void injectPresenter(FanScoreFragment instance, FanScorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectExtension(FanScoreFragment instance, FanScoreViewExtension extension) {
    instance.extension = extension;
  }
}
