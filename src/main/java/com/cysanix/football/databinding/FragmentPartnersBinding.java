/*
 * Exposes the recycler of the fragment_partners layout as a typed field and inflates that layout
 * through DataBindingUtil. There are no bound variables, so the list is filled by whatever adapter
 * the caller attaches.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentPartnersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    protected FragmentPartnersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recycler
        ) {
        super(bindingComponent, root, localFieldCount);
            this.recycler = recycler;
    }

    @NonNull
    public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument is the general ViewDataBinding, so the narrowing cast is what checks
        // at runtime that the layout maps to this binding. A mismatch throws ClassCastException.
        return (FragmentPartnersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_partners, root, attachToRoot, bindingComponent);
    }
}
