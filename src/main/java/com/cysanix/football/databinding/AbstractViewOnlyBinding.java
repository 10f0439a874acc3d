/*
 * Abstract parent for bindings of layouts that carry no data; it only forwards the component, root
 * view and local field count to ViewDataBinding.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewOnlyBinding extends ViewDataBinding {
    protected AbstractViewOnlyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
