/*
 * Declares the bindable state for a countdown layout: a Countdown and a visibility flag kept in
 * protected fields, with abstract setters that a subclass implements to store each value and
 * schedule a rebind.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Countdown;

public abstract class CountdownBinding2 extends ViewDataBinding {

  protected CountdownBinding2(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  protected Countdown countdown;
  protected boolean visible;

  public abstract void setVisible(boolean visible);
  public abstract void setCountdown(Countdown countdown);

}
