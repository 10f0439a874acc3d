package com.cysanix.football.ui.settings.feedback;

import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter;


public final class FeedbackMembersInjector {
  /**
   * Writes the field directly, so extension must not be private; each call replaces any earlier
   * value.
   */
  public static void injectExtension(FeedbackFragment instance, FeedbackViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(FeedbackFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
