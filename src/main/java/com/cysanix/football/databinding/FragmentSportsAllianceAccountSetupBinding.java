/*
 * Binds the fragment_sports_alliance_account_setup layout and exposes email and password fields, a
 * scroll container and several sign-in buttons: a Facebook LoginButton, a Google SignInButton and
 * two plain Buttons. An AccountActionsListener comes in through the abstract setViewModel.
 * getViewModel returns the mViewModel field, so it reflects the listener only if the subclass
 * setter writes that field.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentSportsAllianceAccountSetupBinding extends androidx.databinding.ViewDataBinding {
  public final com.google.android.material.textfield.TextInputEditText emailField;
  /**
   * A plain Button, separate from facebookLoginButton below, which is the Facebook SDK's own login
   * widget.
   */
  public final android.widget.Button facebookDummyLoginButton;
  public final com.facebook.login.widget.LoginButton facebookLoginButton;
  /**
   * The Google Play services sign-in widget rather than a plain Button, so its appearance comes
   * from that library.
   */
  public final com.google.android.gms.common.SignInButton googleLoginButton;
  public final android.widget.Button linkedInLoginButton;
  public final com.google.android.material.textfield.TextInputEditText passwordField;
  public final androidx.core.widget.NestedScrollView scrollView;
  /**
   * Null until a subclass's setViewModel stores a listener.
   */
  protected com.cysanix.football.ui.settings.accounts.main.AccountActionsListener mViewModel;

  /**
   * The seven views arrive in the order they are assigned below. The two TextInputEditText
   * parameters share a type, as do the two Button parameters, so swapped arguments would compile
   * but bind the wrong views.
   */
  protected FragmentSportsAllianceAccountSetupBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.textfield.TextInputEditText emailField,
      android.widget.Button facebookDummyLoginButton,
      com.facebook.login.widget.LoginButton facebookLoginButton,
      com.google.android.gms.common.SignInButton googleLoginButton,
      android.widget.Button linkedInLoginButton,
      com.google.android.material.textfield.TextInputEditText passwordField,
      androidx.core.widget.NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailField = emailField;
    this.facebookDummyLoginButton = facebookDummyLoginButton;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.linkedInLoginButton = linkedInLoginButton;
    this.passwordField = passwordField;
    this.scrollView = scrollView;
  }
  public abstract void setViewModel(com.cysanix.football.ui.settings.accounts.main.AccountActionsListener ViewModel);
  public static FragmentSportsAllianceAccountSetupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSportsAllianceAccountSetupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.<FragmentSportsAllianceAccountSetupBinding>inflate(inflater, R.layout.fragment_sports_alliance_account_setup, root, attachToRoot, bindingComponent);
  }

    public com.cysanix.football.ui.settings.accounts.main.AccountActionsListener getViewModel() {
        return mViewModel;
    }
}
