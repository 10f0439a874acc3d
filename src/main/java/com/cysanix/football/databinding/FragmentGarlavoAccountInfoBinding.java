/*
 * Ties the Garlavo account info layout to an account and a delegate. Callers set both through the
 * abstract setters and can read them back through the getters, which return the protected fields
 * as they stand. The two inflate overloads differ only in where the binding component comes from;
 * the shorter one takes DataBindingUtil's default.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.login.model.GarlavoAccount;
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Base binding for the Garlavo account info layout. It holds the account and presenter variables
 * and exposes the username view as titleText.
 */
public abstract class FragmentGarlavoAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Null until assigned; getAccount returns it unchanged, so callers must handle an account that
   * is not yet set.
   */
  protected GarlavoAccount account;

  protected GarlavoAccountInfoViewExtensionDelegate presenter;

  protected FragmentGarlavoAccountInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText is the only view reference kept; the super call receives the component, the root
    // and the local field count as given.
    this.titleText = titleText;
  }

  public abstract void setAccount(@Nullable GarlavoAccount account);

  public abstract void setPresenter(@Nullable GarlavoAccountInfoViewExtensionDelegate presenter);

  @NonNull
  public static FragmentGarlavoAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGarlavoAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This cast holds only while fragment_garlavo_account_info is a data binding layout generated
    // for this class.
    return (FragmentGarlavoAccountInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_garlavo_account_info, root, attachToRoot, component);
  }

    @Nullable
    public GarlavoAccount getAccount() {
        return account;
    }

    @Nullable
    public GarlavoAccountInfoViewExtensionDelegate getPresenter() {
        return presenter;
    }
}
