/*
 * Abstract data-binding base for the home screen layout. A concrete subclass locates the views and
 * passes them to the constructor, which stores them as public final fields and registers the
 * included review header as a contained binding. Four nullable variables (the actions object, the
 * latest video, a loading flag and the latest article) sit in protected fields, and their setters
 * are abstract, so the subclass decides how each change reaches the views. The static inflate
 * method builds the whole tree from fragment_home with the default binding component and returns
 * it typed as this class.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.cysanix.football.data.news.model.NewsArticle;
import com.cysanix.football.data.videos.model.Video;
import com.cysanix.football.ui.fanscore.view.FanScoreBar;
import com.cysanix.football.ui.home.di.HomeActions;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Binding for R.layout.fragment_home: the FanScore bar, the review prompt, the latest news, video
 * and tweets sections and the advert. HomeFragmentBindingImpl is the implementation the mapper
 * builds.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FanScoreBar fanscoreBar;
    @NonNull
    public final TextView newsLatestLabel;
    @NonNull
    public final PublisherAdView adView;
    @NonNull
    public final HomeReviewBaseBinding newsHeader;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView tweetLatestLabel;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView videoLatestLabel;

    @Nullable
    protected HomeActions homeViewModel;
    @Nullable
    protected Video video;
    /**
     * Boxed, so null is a third state next to true and false, and the subclass must handle it when
     * the flag reaches the views.
     */
    @Nullable
    protected Boolean loading;
    @Nullable
    protected NewsArticle article;

    /**
     * The subclass must pass the views in exactly this order, since each argument is assigned to
     * the field of the same position. _localFieldCount tells the superclass how many observed
     * fields to track.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FanScoreBar fanscoreBar, TextView newsLatestLabel, PublisherAdView adView,
            HomeReviewBaseBinding newsHeader, NestedScrollView scroll, FrameLayout adContainer,
            TextView tweetLatestLabel, FrameLayout contentFrame, TextView videoLatestLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanscoreBar = fanscoreBar;
        this.newsLatestLabel = newsLatestLabel;
        this.adView = adView;
        this.newsHeader = newsHeader;
        // This must run after newsHeader is assigned, or null would be registered. It links the
        // header to this binding, so a rebind the header requests is routed through this one.
        setContainedBinding(this.newsHeader);
        this.scroll = scroll;
        this.adContainer = adContainer;
        this.tweetLatestLabel = tweetLatestLabel;
        this.contentFrame = contentFrame;
        this.videoLatestLabel = videoLatestLabel;
    }

    public abstract void setHomeViewModel(@Nullable HomeActions homeViewModel);

    public abstract void setVideo(@Nullable Video video);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setArticle(@Nullable NewsArticle article);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic return type is inferred as this class. If fragment_home were bound to
        // another class, the implicit cast would throw a ClassCastException inside this method.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
