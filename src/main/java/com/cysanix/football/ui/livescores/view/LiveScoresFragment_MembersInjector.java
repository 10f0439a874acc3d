package com.cysanix.football.ui.livescores.view;

import com.cysanix.football.ui.livescores.presenter.LiveScoresPresenter;

import dagger.MembersInjector;

public final class LiveScoresFragment_MembersInjector
    implements MembersInjector<LiveScoresFragment> {
  @Override
  public void injectMembers(final LiveScoresFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * Writes the LiveScoresPresenter into the presenter field.
   */
  public static void injectRepository(LiveScoresFragment instance,
      final LiveScoresPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the LiveScoresViewExtension into the extension field. The two methods touch different
   * fields, so their call order does not matter.
   */
  public static void injectPresenter(LiveScoresFragment instance,
      final LiveScoresViewExtension presenter) {
    instance.extension = presenter;
  }
}
