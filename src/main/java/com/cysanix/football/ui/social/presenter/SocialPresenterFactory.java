/*
 * Builds a SocialPresenter from three providers, for a BaseActivity, a TwitterService and a
 * UINavigator. get goes through the static newPresenter, which resolves them in that order and
 * passes the values to the constructor. Nothing is cached, so each call builds a new presenter and
 * asks every provider again.
 */
package com.cysanix.football.ui.social.presenter;

import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.social.interactor.TwitterService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialPresenterFactory implements Factory<SocialPresenter> {
  @Override
  public SocialPresenter get() {
    return newPresenter(view, interactor, navigator);
  }

  public static SocialPresenterFactory create(
      Provider<BaseActivity> view,
      Provider<TwitterService> interactor,
      Provider<UINavigator> navigator) {
    return new SocialPresenterFactory(view, interactor, navigator);
  }

  public static SocialPresenter newPresenter(
      Provider<BaseActivity> view,
      Provider<TwitterService> interactor,
      Provider<UINavigator> navigator) {
    // When the interactor provider is SocialInteractorFactory, its get builds a new TwitterService
    // for each presenter made here.
    return new SocialPresenter(view.get(), interactor.get(), navigator.get());
  }

  public SocialPresenterFactory(
      Provider<BaseActivity> view,
      Provider<TwitterService> interactor,
      Provider<UINavigator> navigator) {
    this.view = view;
    this.interactor = interactor;
    this.navigator = navigator;
  }

  /**
   * Only providers are stored; no value is resolved until get runs.
   */
  private final Provider<BaseActivity> view;
  private final Provider<TwitterService> interactor;
  private final Provider<UINavigator> navigator;
}
