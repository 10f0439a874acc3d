package com.cysanix.football.ui.settings.faq.view;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fragment's presenter field with whatever the provider returns, once per injectMembers
 * call.
 */
public final class FaqFragmentMembersInjector implements MembersInjector<FaqFragment> {
  @Override
  public void injectMembers(FaqFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<FaqFragment> create(Provider<FaqViewExtension> presenterProvider) {
    return new FaqFragmentMembersInjector(presenterProvider);
  }

  /**
   * Static so the field can be set directly, without a provider.
   */
  public static void injectPresenter(FaqFragment instance, FaqViewExtension presenter) {
    instance.extension = presenter;
  }

  private FaqFragmentMembersInjector(Provider<FaqViewExtension> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private final Provider<FaqViewExtension> presenterProvider;
}
