package com.cysanix.football.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for R.layout.activity_gallery_preview: the coordinator root, the full-screen content
 * frame and the image pager, with the title, subtitle and summary texts over them.
 * FullscreenViewPagerBinding is the implementation the mapper builds.
 */
public abstract class ActivityGalleryPreviewBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String summary;

    protected ActivityGalleryPreviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinator, RelativeLayout contentView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.contentView = contentView;
        this.viewPager = viewPager;
    }

    public abstract void setSummary(@Nullable String summary);

    @Nullable
    public String getSummary() {
        return summary;
    }
}
