/*
 * Declares the binding for the match overview screen, with banner, container and recycler views
 * fixed at construction. Five protected fields hold the bound values, and the abstract setters are
 * where a subclass such as MatchOverviewBindingImpl decides which values reach the views and when.
 * Callers inflate through one of the static methods, then push data in through the setters.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.football.data.match.model.Countdown;
import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.match.model.Official;
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtensionDelegate;
import com.cysanix.fs.betting.ui.banner.BettingBannerView;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentMatchOverviewBinding extends ViewDataBinding {
  @NonNull
  public final BettingBannerView banner;

  /**
   * countdown and infoCountdown share one type but are separate variables, each with its own
   * setter and variable id.
   */
  protected Countdown countdown;

  /**
   * Held here so the subclass can read it during binding; it is written only by setViewModel.
   */
  protected MatchOverviewViewExtensionDelegate viewModel;

  protected Match match;

  protected Countdown infoCountdown;

  protected Official official;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recycler;

  protected FragmentMatchOverviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BettingBannerView banner, FrameLayout container, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.recycler = recycler;
  }

  /**
   * Left abstract so the subclass can record which value changed and schedule a rebind; every
   * setter accepts null.
   */
  public abstract void setCountdown(@Nullable Countdown countdown);

  public abstract void setViewModel(@Nullable MatchOverviewViewExtensionDelegate viewModel);

  public abstract void setMatch(@Nullable Match match);

  public abstract void setInfoCountdown(@Nullable Countdown infoCountdown);

  public abstract void setOfficial(@Nullable Official official);

  @NonNull
  public static FragmentMatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the result matches calling the four-argument
    // overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Delegates to DataBindingUtil with the fragment_match_overview layout; the result is typed as
    // this base class, whatever subclass backs it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_overview, root, attachToRoot, component);
  }
}
