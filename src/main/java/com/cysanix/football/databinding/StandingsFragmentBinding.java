/*
 * Abstract base binding for the standings layout that holds final references to its pager and tab
 * layout. Both inflate helpers go through DataBindingUtil with R.layout.fragment_standings, which
 * returns the generated subclass for that layout. The three-argument form supplies the default
 * binding component and delegates to the four-argument one.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public abstract class StandingsFragmentBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.viewpager.widget.ViewPager standings;
  public final com.google.android.material.tabs.TabLayout tabLayout;

  protected StandingsFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager standings,
      com.google.android.material.tabs.TabLayout tabLayout) {
    // The local field count goes straight to ViewDataBinding, which sizes its per-field observer
    // storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.standings = standings;
    this.tabLayout = tabLayout;
  }
  public static StandingsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static StandingsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
    // only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.<StandingsFragmentBinding>inflate(inflater, R.layout.fragment_standings, root, attachToRoot, bindingComponent);
  }
}
