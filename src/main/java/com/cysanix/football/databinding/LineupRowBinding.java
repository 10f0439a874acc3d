/*
 * Declares the lineup-row binding: four bindable values (a Player, a LineupViewExtensionDelegate
 * and two nullable Boolean flags) held in protected fields with abstract setters. Static inflate
 * helpers build it from R.layout.layout_lineup_row through DataBindingUtil. No views are exposed,
 * so callers drive the row only through the setters.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;
import com.cysanix.football.ui.match.lineups.view.LineupViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LineupRowBinding extends ViewDataBinding {
  protected LineupViewExtensionDelegate mHandler;

  protected Player mPlayer;

  /**
   * Boxed Booleans, so null is accepted; the implementation treats null as false when it picks the
   * status icon.
   */
  protected Boolean mSubstituted;

  protected Boolean mStarting;

  protected LineupRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(LineupViewExtensionDelegate handler);

  public abstract void setPlayer(Player player);

  public abstract void setSubstituted(Boolean substituted);

  public abstract void setStarting(Boolean starting);

  public static LineupRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LineupRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LineupRowBinding>inflate(inflater, R.layout.layout_lineup_row, root, attachToRoot, bindingComponent);
  }
}
