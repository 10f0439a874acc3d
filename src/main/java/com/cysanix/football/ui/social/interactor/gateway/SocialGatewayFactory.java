/*
 * Builds a TwitterPresenter from a BaseActivity provider and a UINavigator provider. get calls the
 * static newGateway, which resolves the activity first and the navigator second and passes both to
 * the constructor, so each call yields a new presenter.
 */
package com.cysanix.football.ui.social.interactor.gateway;

import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialGatewayFactory implements Factory<TwitterPresenter> {
  @Override
  public TwitterPresenter get() {
    return newGateway(view, navigator);
  }

  public static SocialGatewayFactory create(
      Provider<BaseActivity> view, Provider<UINavigator> navigator) {
    return new SocialGatewayFactory(view, navigator);
  }

  public static TwitterPresenter newGateway(
      Provider<BaseActivity> view, Provider<UINavigator> navigator) {
    return new TwitterPresenter(view.get(), navigator.get());
  }

  /**
   * The public constructor and create store the same two providers without resolving them.
   */
  public SocialGatewayFactory(
      Provider<BaseActivity> view, Provider<UINavigator> navigator) {
    this.view = view;
    this.navigator = navigator;
  }

  private final Provider<BaseActivity> view;
  private final Provider<UINavigator> navigator;
}
