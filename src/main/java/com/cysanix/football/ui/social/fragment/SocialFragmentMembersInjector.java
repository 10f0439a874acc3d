/*
 * Fills two TwitterFragment fields: presenter from a TwitterPresenter provider and
 * twitterViewExtension from a TwitterViewExtension provider. injectMembers sets the
 * TwitterPresenter first and the extension second, asking both providers on every call.
 */
package com.cysanix.football.ui.social.fragment;

import com.cysanix.football.ui.social.interactor.gateway.TwitterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialFragmentMembersInjector implements MembersInjector<TwitterFragment> {
  @Override
  public void injectMembers(TwitterFragment instance) {
    injectGateway(instance, gatewayProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TwitterFragment> create(
      Provider<TwitterPresenter> gatewayProvider,
      Provider<TwitterViewExtension> presenterProvider) {
    return new SocialFragmentMembersInjector(gatewayProvider, presenterProvider);
  }

  /**
   * Writes the TwitterPresenter into the fragment's presenter field; here the parameter and its
   * provider are called gateway.
   */
  public static void injectGateway(TwitterFragment instance, TwitterPresenter gateway) {
    instance.presenter = gateway;
  }

  /**
   * Writes into twitterViewExtension, not into presenter, even though the value comes from
   * presenterProvider.
   */
  public static void injectPresenter(TwitterFragment instance, TwitterViewExtension presenter) {
    instance.twitterViewExtension = presenter;
  }

  private SocialFragmentMembersInjector(
      Provider<TwitterPresenter> gatewayProvider,
      Provider<TwitterViewExtension> presenterProvider) {
    this.gatewayProvider = gatewayProvider;
    this.presenterProvider = presenterProvider;
  }

  private final Provider<TwitterPresenter> gatewayProvider;
  private final Provider<TwitterViewExtension> presenterProvider;
}
