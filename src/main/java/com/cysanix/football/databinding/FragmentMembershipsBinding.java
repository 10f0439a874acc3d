/*
 * Exposes the single button of the fragment_memberships layout and accepts a presenter for the
 * layout's expressions. The presenter reaches the binding only through the abstract setter, and no
 * getter is offered for it.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.memberships.injection.MembershipsViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentMembershipsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Holds the presenter that a subclass setter stores; it is null until then.
   */
  protected MembershipsViewExtensionDelegate presenter;

  protected FragmentMembershipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The parameter is marked nullable, so callers may pass null to clear the presenter.
   */
  public abstract void setPresenter(@Nullable MembershipsViewExtensionDelegate presenter);

  @NonNull
  public static FragmentMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the DataBindingUtil default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A layout whose binding class is not this type makes the cast throw ClassCastException.
    return (FragmentMembershipsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_memberships, root, attachToRoot, component);
  }
}
