/*
 * Inflates the fragment_shop layout and accepts a ShopPresenter through an abstract setter. No
 * views are exposed and no getter is offered, so the presenter can be reached only inside a
 * subclass.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentShopBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until the subclass implementation of setShopItem stores a presenter.
   */
  protected com.cysanix.football.ui.shop.di.ShopPresenter mShopItem;

  protected FragmentShopBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setShopItem(com.cysanix.football.ui.shop.di.ShopPresenter ShopItem);
  public static FragmentShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // The type argument gives a typed result without an explicit cast, but a layout that maps to
    // another binding still throws ClassCastException here.
    return androidx.databinding.DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
  }
}
