/*
 * Declares the binding for match statistics: one scroll view plus a TeamStats value for each side.
 * The setters are abstract and the fields are protected, and the getters at the end return
 * whatever is stored in those fields, which is null until something assigns them. Inflation goes
 * through DataBindingUtil with the fragment_match_stats layout.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.TeamStats;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentMatchStatsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The home and away values are held in separate fields and read back separately by the two
   * getters at the end.
   */
  protected TeamStats homeStats;

  protected TeamStats awayStats;

  protected FragmentMatchStatsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setHomeStats(@Nullable TeamStats homeStats);

  public abstract void setAwayStats(@Nullable TeamStats awayStats);

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_stats, root, attachToRoot, component);
  }

    @Nullable
    public TeamStats getAwayStats() {
        // Returns the field directly without touching any view; it is null until something assigns
        // it.
        return awayStats;
    }

    @Nullable
    public TeamStats getHomeStats() {
        // Like getAwayStats, reads the stored field directly and may return null.
        return homeStats;
    }
}
