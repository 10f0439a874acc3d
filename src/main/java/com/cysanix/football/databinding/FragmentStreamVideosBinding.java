/*
 * Exposes the stream videos layout as a tab strip over a pager. inflate loads
 * R.layout.fragment_stream_videos through DataBindingUtil and casts the result to this type. The
 * binding carries no variables, so any linking of the tabs to the pager is done by the caller.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentStreamVideosBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentStreamVideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    //initialize
    @NonNull
    public static FragmentStreamVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStreamVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated root is added to root. Otherwise root only
        // supplies layout parameters and may be null, as the annotation allows.
        return (FragmentStreamVideosBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_stream_videos, root, attachToRoot, bindingComponent);
    }
}
