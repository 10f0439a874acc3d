/*
 * Binds the fixtures screen's list and its swipe-to-refresh container, and inflates
 * fragment_fixtures into this binding. It declares no variables, so the layout takes no data from
 * it.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentFixturesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fixturesList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentFixturesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fixturesList, SwipeRefreshLayout swipeRefresh) {
    // Stores the list and the refresh container once, as final fields; their types differ, so a
    // swapped argument order does not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.fixturesList = fixturesList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFixturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
   return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_fixtures, root, attachToRoot, bindingComponent);
  }
}
