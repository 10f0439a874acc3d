/*
 * Declares the gallery binding with a single public RecyclerView and no variables. The subclass
 * passes the mapped list to the constructor, and inflate lets DataBindingUtil return the concrete
 * class for the layout.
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

/**
 * Binding for R.layout.fragment_gallery: the grid of gallery images. FragmentGalleryBindingImpl is
 * the implementation the mapper builds.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    protected FragmentGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Always uses the default component; no overload accepts a different one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
