/*
 * This Dagger Factory builds the Garlavo live card's view extension: create stores the activity
 * and feedback presenter providers, and each get() asks both for a value and builds a new
 * extension, so no two calls share an instance.
 */
package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GarlavoLiveViewExtension per get(), resolving its two providers then.
 */
public final class GarlavoLiveViewExtension_Factory implements Factory<GarlavoLiveViewExtension> {
  /**
   * Kept as providers rather than values and read only inside get().
   */
  private final Provider<BaseActivity> baseActivityProvider;
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public GarlavoLiveViewExtension_Factory(Provider<BaseActivity> baseActivityProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  @Override
  public GarlavoLiveViewExtension get() {
    return new GarlavoLiveViewExtension(baseActivityProvider.get(), feedbackPresenterProvider.get());
  }

  /**
   * Static form of the constructor; it adds no checks.
   */
  public static GarlavoLiveViewExtension_Factory create(Provider<BaseActivity> baseActivityProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new GarlavoLiveViewExtension_Factory(baseActivityProvider, feedbackPresenterProvider);
  }
}
