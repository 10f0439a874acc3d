/*
 * Gives typed access to the squad screen layout. The two static inflate methods build the view
 * tree from R.layout.fragment_squad through DataBindingUtil and return it as this binding. Its
 * final fields expose the list and its pull-to-refresh container.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentSquadBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  protected FragmentSquadBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    // The base constructor records the root view and the number of observable fields the binding
    // tracks. Only after it returns are the two view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }
  public static FragmentSquadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app has installed
    // one with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSquadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<FragmentSquadBinding>inflate(inflater, R.layout.fragment_squad, root, attachToRoot, bindingComponent);
  }
}
