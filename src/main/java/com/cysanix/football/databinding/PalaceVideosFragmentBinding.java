/*
 * Declares the tab layout and view pager of the videos fragment and creates instances by inflating
 * fragment_palace_videos through DataBindingUtil. The three-argument inflate supplies the default
 * binding component and delegates to the four-argument one.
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

public abstract class PalaceVideosFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected PalaceVideosFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TabLayout tabLayout
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }

    @NonNull
    public static PalaceVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PalaceVideosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding that DataBindingUtil creates for
        // fragment_palace_videos is a subclass of this type; otherwise it throws
        // ClassCastException.
        return (PalaceVideosFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_palace_videos, root, attachToRoot, bindingComponent);
    }
}
