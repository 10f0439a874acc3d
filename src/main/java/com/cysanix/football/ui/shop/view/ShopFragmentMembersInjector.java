package com.cysanix.football.ui.shop.view;

import com.cysanix.football.ui.shop.di.ShopPresenter;

public final class ShopFragmentMembersInjector implements c.a_2<ShopFragment> {
  /**
   * Fields are written directly, so they must stay visible to this package.
   */
  public static void injectInteractor(ShopFragment instance, ShopViewExtension interactor) {
    instance.extension = interactor;
  }

  public static void injectPresenter(ShopFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
