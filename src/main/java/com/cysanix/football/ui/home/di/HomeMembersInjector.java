package com.cysanix.football.ui.home.di;

import com.cysanix.football.ui.home.presenter.HomePresenter;

public final class HomeMembersInjector implements dagger.MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
    // Members are injected through the static methods below.
  }

  /**
   * These are direct field writes, so HomeFragment's extension and presenter must remain non-private
   * and non-final.
   */
  public static void injectViewExtension(HomeFragment instance, HomeViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
