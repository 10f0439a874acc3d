/*
 * Describes an empty-list placeholder. inflate builds R.layout.layout_empty_list through
 * DataBindingUtil, and the three setters pass a title, a subtitle and an icon resource to the
 * concrete binding. Only the icon and title views are exposed as fields, so the subtitle is
 * reachable only through its setter.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutEmptyListBinding extends ViewDataBinding {
    /**
     * A boxed Integer, so null is a possible value, distinct from any resource ID.
     */
    protected Integer mIconRes;

    protected String mSubtitle;

    protected String mTitle;

    public final ImageView iconView;

    public final TextView titleView;

    protected LayoutEmptyListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setTitle(String title);

    public static LayoutEmptyListBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    public static LayoutEmptyListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, DataBindingComponent component) {
        // The type argument fixes the return type. A layout mapped to another binding class fails
        // with ClassCastException on return.
        return DataBindingUtil.<LayoutEmptyListBinding>inflate(inflater, R.layout.layout_empty_list, root, attachToRoot, component);
    }
}
