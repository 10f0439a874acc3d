/*
 * Declares the binding for the layout_formation_343d layout. It carries the players list a
 * subclass places on the layout, and its inflate overloads create the binding. The short form
 * fills in DataBindingUtil's default component before delegating to the long form.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class Formation343dBinding extends ViewDataBinding {
  /**
   * Left for a subclass to read when it binds; nothing in this class reads or writes it.
   */
  protected java.util.List<com.cysanix.football.data.match.model.Player> players;

  protected Formation343dBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static Formation343dBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static Formation343dBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<Formation343dBinding>inflate(inflater, R.layout.layout_formation_343d, root, attachToRoot, bindingComponent);
  }
}
