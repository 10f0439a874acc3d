/*
 * Declares the abstract binding for layout_news_article with three inflate entry points: a
 * parent-less one, one that takes a parent and attach flag, and one that takes a custom component.
 * All of them go through DataBindingUtil with the same layout and cast the result to this type.
 * The article and presenter reach the layout only through the two abstract setters.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.data.news.model.NewsArticle;
import com.cysanix.football.ui.news.NewsArticlePresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Binding for layout_news_article. fab and heroImage are exposed for direct use by callers.
 */
public abstract class LayoutNewsArticleBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final ImageView heroImage;
    protected NewsArticlePresenter viewModel;
    protected NewsArticle article;

    protected LayoutNewsArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FloatingActionButton fab, ImageView heroImage) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.heroImage = heroImage;
    }

    /**
     * Delegates to the component form, so the view is inflated with a null parent and never
     * attached.
     */
    public static LayoutNewsArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNewsArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike the other public overloads, this one calls DataBindingUtil directly with the
        // default component rather than delegating.
        return (LayoutNewsArticleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_news_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params apply. The caller
     * must add the root view itself.
     */
    public static LayoutNewsArticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (LayoutNewsArticleBinding) DataBindingUtil.inflate(inflater, R.layout.layout_news_article, null, false, bindingComponent);
    }

    public abstract void setArticle(NewsArticle article);

    public abstract void setViewModel(NewsArticlePresenter viewModel);
}
