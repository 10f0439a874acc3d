/*
 * Declares the abstract binding for one cell of layout_gallery_grid, which exposes no view fields;
 * the cell is driven only by the imageUrl variable that the concrete subclass receives through
 * setImageUrl.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Single grid image bound from an image URL.
 */
public abstract class LayoutGalleryGridBinding extends ViewDataBinding {

    /**
     * Stays null until setImageUrl is called on the concrete binding.
     */
    protected String imageUrl;

    protected LayoutGalleryGridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates layout_gallery_grid with the default binding component.
     */
    public static LayoutGalleryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the cell is added to root at once; pass false when something else,
     * such as a RecyclerView adapter, will add it.
     */
    public static LayoutGalleryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because the binding is inflated from layout_gallery_grid.
        return (LayoutGalleryGridBinding) DataBindingUtil.inflate(inflater, R.layout.layout_gallery_grid, root, attachToRoot, bindingComponent);
    }

    public abstract void setImageUrl(String imageUrl);
}
