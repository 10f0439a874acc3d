/*
 * Declares the bindable state for a score range layout: Double minimum and maximum values plus a
 * String label, each kept in a protected field with an abstract setter for a subclass to
 * implement.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreRangeBinding extends ViewDataBinding {

  protected ScoreRangeBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  protected Double minimum;
  protected String label;
  protected Double maximum;

  public abstract void setMinimum(Double minimum);
  public abstract void setLabel(String label);
  public abstract void setMaximum(Double maximum);

}
