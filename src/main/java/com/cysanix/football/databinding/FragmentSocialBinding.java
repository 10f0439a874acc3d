/*
 * Gives typed access to the fragment_social layout's pager and tab strip, with no bound variables.
 * Linking the two, for example with TabLayout.setupWithViewPager after the pager has an adapter,
 * is left to the caller.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentSocialBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.viewpager.widget.ViewPager pager;
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Here the pager comes before the tab layout, the reverse of the Garlavo videos binding, so
   * arguments must follow this signature's order.
   */
  protected FragmentSocialBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager pager,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
  public static FragmentSocialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSocialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<FragmentSocialBinding>inflate(inflater, R.layout.fragment_social, root, attachToRoot, bindingComponent);
  }
}
