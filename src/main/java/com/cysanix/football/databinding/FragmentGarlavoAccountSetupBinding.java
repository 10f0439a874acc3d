package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Base binding for the Garlavo login layout. The email and password fields are public so the login
 * click can read them, and the scroll view is public as well.
 */
public abstract class FragmentGarlavoAccountSetupBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailField;

  @NonNull
  public final TextInputEditText passwordField;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Passed to the included account item and called on login. Set it through setPresenter so a
   * rebind is scheduled.
   */
  protected GarlavoAccountSetupViewExtensionDelegate presenter;

  protected FragmentGarlavoAccountSetupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailField, TextInputEditText passwordField, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.scrollView = scrollView;
  }

  public abstract void setPresenter(@Nullable GarlavoAccountSetupViewExtensionDelegate presenter);

  @NonNull
  public static FragmentGarlavoAccountSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Use the overload below to supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGarlavoAccountSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This cast holds only while fragment_garlavo_account_setup is a data binding layout generated
    // for this class.
    return (FragmentGarlavoAccountSetupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_garlavo_account_setup, root, attachToRoot, component);
  }
}
