/*
 * Binds the fragment_news_article layout and exposes a floating action button, a header image, a
 * scroll container and a markdown view as fields. Two inputs, the article and an actions delegate,
 * come in through abstract setters that a subclass implements. The matching getters read the
 * protected fields, so they return only what those setters stored. Both inputs may be null.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.tiagohm.markdownview.MarkdownView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.data.news.model.NewsArticle;
import com.cysanix.football.ui.news.article.view.NewsArticleViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentNewsArticleBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView image;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Despite its name, this field is typed as a MarkdownView, so callers use that type's
     * markdown-loading methods to fill it.
     */
    @NonNull
    public final MarkdownView webview;

    /**
     * Both article and actions start as null and are written only by subclass setters.
     */
    protected NewsArticle article;

    protected NewsArticleViewExtensionDelegate actions;

    protected FragmentNewsArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fab, ImageView image, NestedScrollView scrollView,
        MarkdownView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.image = image;
        this.scrollView = scrollView;
        this.webview = webview;
    }

    public abstract void setArticle(@Nullable NewsArticle article);

    public abstract void setActions(@Nullable NewsArticleViewExtensionDelegate actions);

    public static FragmentNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws a ClassCastException if the layout does not map to this binding type.
        return (FragmentNewsArticleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_news_article, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NewsArticleViewExtensionDelegate getActions() {
        return actions;
    }

    @Nullable
    public NewsArticle getArticle() {
        return article;
    }
}
