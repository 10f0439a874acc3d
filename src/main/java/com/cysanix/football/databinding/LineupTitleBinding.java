/*
 * Declares the lineup title binding, with a single String title and inflate helpers that create it
 * from R.layout.layout_lineup_title via DataBindingUtil; the two-argument form uses the default
 * DataBindingComponent.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LineupTitleBinding extends ViewDataBinding {
  protected String mTitle;

  /**
   * No views are passed up; the title label stays private to the implementation.
   */
  protected LineupTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public static LineupTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LineupTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LineupTitleBinding>inflate(inflater, R.layout.layout_lineup_title, root, attachToRoot, bindingComponent);
  }
}
