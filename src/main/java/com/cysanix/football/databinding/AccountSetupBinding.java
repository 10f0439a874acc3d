/*
 * Declares the binding for the fragment_account_setup layout. It exposes the email and password
 * inputs and the scroll view as final fields, and holds an AccountActionsListener as viewModel.
 * The two static inflate methods create an instance through DataBindingUtil. The concrete subclass
 * implements setViewModel to receive the listener.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class AccountSetupBinding extends ViewDataBinding {
	public final com.google.android.material.textfield.TextInputEditText emailInput;
	public final com.google.android.material.textfield.TextInputEditText passwordInput;
	public final androidx.core.widget.NestedScrollView scrollView;
	/**
	 * Protected so that the subclass implementing setViewModel can read it while binding.
	 */
	protected AccountActionsListener viewModel;

	protected AccountSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputEditText passwordInput, androidx.core.widget.NestedScrollView scrollView) {
		super(bindingComponent, root, localFieldCount);
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
		this.scrollView = scrollView;
	}

	public abstract void setViewModel(AccountActionsListener ViewModel);
	public static AccountSetupBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
		// Uses the default DataBindingComponent held by DataBindingUtil. Call the other overload
		// to supply a component with different binding adapters.
		return inflate(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static AccountSetupBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, androidx.databinding.DataBindingComponent bindingComponent) {
		// The cast holds only while fragment_account_setup maps to an AccountSetupBinding
		// implementation. With attachToParent true, the inflated root is added to container.
		return (AccountSetupBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_account_setup, container, attachToParent, bindingComponent);
	}

}
