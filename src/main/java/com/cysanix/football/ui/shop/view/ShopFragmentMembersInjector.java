/*
 * Static setters that assign a ShopViewExtension and a ShopPresenter directly to a ShopFragment's
 * extension and presenter fields.
 */
package com.cysanix.football.ui.shop.view;

import com.cysanix.football.ui.shop.di.ShopPresenter;

public final class ShopFragmentMembersInjector {
  public static void injectViewExtension(ShopFragment instance, ShopViewExtension interactor) {
    instance.extension = interactor;
  }

  public static void injectPresenter(ShopFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
