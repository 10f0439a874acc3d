/*
 * Adds nothing to ViewDataBinding; its constructor passes the component, root view and
 * observed-field count straight through.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
	protected BaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
