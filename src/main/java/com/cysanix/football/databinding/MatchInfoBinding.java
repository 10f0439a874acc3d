/*
 * Declares the bindable state for a match information layout: a Match and an Official kept in
 * protected fields, with abstract setters left to a subclass that records each change and rebinds.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.match.model.Official;

public abstract class MatchInfoBinding extends ViewDataBinding {

  protected MatchInfoBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  protected Match match;
  protected Official official;

  public abstract void setMatch(Match match);
  public abstract void setOfficial(Official official);

}
