/*
 * Declares the binding type for the layout_formation_352 layout, holding the players list its
 * subclass distributes over the rows. The static inflate methods create the views and the binding
 * together.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public abstract class Formation352Binding extends ViewDataBinding {
  protected List<Player> players;


  protected Formation352Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static Formation352Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static Formation352Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast relies on the layout mapping to this binding type. The root and attachToRoot
    // arguments behave as in LayoutInflater.
    return ((Formation352Binding)DataBindingUtil.inflate(inflater, R.layout.layout_formation_352, root, attachToRoot, bindingComponent));
  }

}
