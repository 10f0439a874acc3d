/*
 * Gives typed access to the fragment_garlavo_videos layout's tab strip and paging container once
 * the layout is inflated through DataBindingUtil.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentGarlavoVideosBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in the tab and pager views that are already inflated; the superclass keeps
     * the binding component, the root view and the count of observed local fields.
     */
    protected FragmentGarlavoVideosBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Delegates to the four-argument form with the component registered through
     * DataBindingUtil.setDefaultComponent, which may be null.
     */
    public static FragmentGarlavoVideosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGarlavoVideosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast works only if the layout's binding class extends this type. When attachToRoot
        // is true and root is not null, the inflated view is also added to root.
        return (FragmentGarlavoVideosBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_garlavo_videos, root, attachToRoot, bindingComponent);
    }
}
