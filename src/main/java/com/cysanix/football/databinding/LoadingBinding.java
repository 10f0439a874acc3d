/*
 * Abstract binding for a loading layout. It exposes the loading view as a final field, set once by
 * the constructor, and has no bindable variables.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

  protected LoadingBinding(DataBindingComponent component, View root, int localFieldCount, View loadingView) {
    super(component, root, localFieldCount);
    this.loadingView = loadingView;
  }

  public final View loadingView;

}
