/*
 * Attaches a view delegate to its layout resource. inflate builds the layout through
 * DataBindingUtil, setViewModel passes the delegate to the concrete binding, and getViewModel
 * reads the protected field back. The binding exposes no views, so the delegate variable is its
 * only link to the screen.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.tribehive.view.TribeHiveViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentTribehiveBinding extends ViewDataBinding {

    // variables
    protected TribeHiveViewExtensionDelegate viewModel;

    // methods

    protected FragmentTribehiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * No null check is made here. How null is handled is up to the concrete binding.
     */
    public abstract void setViewModel(TribeHiveViewExtensionDelegate viewModel);

    public static FragmentTribehiveBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTribehiveBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTribehiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tribehive, root, attachToRoot, bindingComponent);
    }

    public TribeHiveViewExtensionDelegate getViewModel() {
        return viewModel;
    }
}
