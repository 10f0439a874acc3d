/*
 * Binds the fifty-fifty screen's action button and trust text, and inflates fragment_fifty_fifty
 * into this binding. It also holds the delegate that the layout reads as its view model.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentFiftyFiftyBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView trustTextView;

  protected FiftyFiftyViewExtensionDelegate mViewModel;

  /**
   * The text view comes before the button here, the reverse of the field order. Button extends
   * TextView, so a button is accepted in the first slot too, and the compiler alone does not guard
   * the order.
   */
  protected FragmentFiftyFiftyBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView trustTextView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trustTextView = trustTextView;
    this.actionButton = actionButton;
  }

  /**
   * The setter is named setViewModel while the field is mViewModel; getViewModel reads that field
   * directly and gets null until it is assigned.
   */
  public abstract void setViewModel(@Nullable FiftyFiftyViewExtensionDelegate viewModel);

  @NonNull
  public static FragmentFiftyFiftyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFiftyFiftyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
   // The binding type comes from the declared return type, so a layout bound to another class
   // fails with a ClassCastException at the caller.
   return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_fifty_fifty, root, attachToRoot, bindingComponent);
  }

    @Nullable
    public FiftyFiftyViewExtensionDelegate getViewModel() {
        return mViewModel;
    }
}
