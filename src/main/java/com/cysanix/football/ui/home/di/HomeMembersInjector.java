package com.cysanix.football.ui.home.di;

import com.cysanix.football.ui.home.presenter.HomePresenter;

public final class HomeMembersInjector implements c.a_2<HomeFragment> {
  /**
   * These are direct field writes, so HomeFragment's adapter and presenter must remain non-private
   * and non-final.
   */
  public static void injectAdapter(HomeFragment instance, HomeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
