/*
 * Declares the binding for the layout_formation_343 layout: a players list for the subclass to
 * place, and two inflate overloads. The overload without a component passes DataBindingUtil's
 * default component, and the other inflates that layout directly. Callers get the binding from
 * inflate rather than from the protected constructor.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class Formation343Binding extends ViewDataBinding {
  /**
   * Set through setPlayers. The implementation reads indexes 0 to 10; past the end of a shorter
   * list it gives null players.
   */
  protected java.util.List<com.cysanix.football.data.match.model.Player> players;

  protected Formation343Binding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static Formation343Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static Formation343Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<Formation343Binding>inflate(inflater, R.layout.layout_formation_343, root, attachToRoot, bindingComponent);
  }
}
