/*
 * Common abstract parent for bindings of plain container layouts; it adds nothing and passes every
 * constructor argument straight to ViewDataBinding.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    protected AbstractLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
