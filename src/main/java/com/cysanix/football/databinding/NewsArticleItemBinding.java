/*
 * Binds a news-article card. The article supplies the hero image, title and date, and the
 * NewsArticlePresenter receives clicks. setViewModel and setArticle store their value, set flags
 * 0x1 and 0x2 and request a rebind. executeBindings reads the article fields when the article or a
 * full invalidate is flagged, then pushes them through binding adapters. Two PositionClickListener
 * instances route to onItemClick: id 1 for the card and id 2 for the fab. onItemClick calls the
 * presenter with the current article.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsArticleItemBinding extends LayoutNewsArticleBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;
    private final androidx.cardview.widget.CardView card;
    private final android.widget.TextView titleView;
    private final android.widget.TextView dateView;
    // listeners
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View.OnClickListener actionClickListener;

    public NewsArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots, per the casts below, are: 0 container, 1 card, 2 hero image, 3 title, 4
        // date, 5 fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // fab and heroImage are assigned by the parent constructor from slots 5 and 2.
        this.fab.setTag(null);
        this.heroImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[1];
        this.card.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        actionClickListener = new com.cysanix.football.listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, which lies inside the 0x6 mask, so the first pass binds the
                // listeners and the article views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 74 routes to the viewModel and id 83 to the article; any other id returns false.
        if (74 == variableId) {
            setViewModel((com.cysanix.football.ui.news.NewsArticlePresenter) variable);
        }
        else if (83 == variableId) {
            setArticle((com.cysanix.football.data.news.model.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cysanix.football.ui.news.NewsArticlePresenter viewModel) {
        // No view in executeBindings depends on bit 0x1, so this rebind changes nothing visible;
        // clicks read the field directly.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setArticle(com.cysanix.football.data.news.model.NewsArticle article) {
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.cysanix.football.ui.news.NewsArticlePresenter viewModel = this.viewModel;
        // article
        com.cysanix.football.data.news.model.NewsArticle article = this.article;
        // article.title
        java.lang.String articleTitle = null;
        // article.imageUrl
        java.lang.String articleImageUrl = null;
        // article.date
        java.lang.Long articleDate = null;

        // The 0x6 mask means the article changed (0x2) or a full invalidate happened (0x4). With a
        // null article all three values stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {
            if(article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.imageUrl
                articleImageUrl = article.getImageUrl();
                // read article.date
                articleDate = article.getDate();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached only on a full invalidate, since their instances never
            // change.
            this.fab.setOnClickListener(actionClickListener);
            this.card.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder is given by name, and a null url is passed to the adapter unchanged.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadImageWithPlaceholderDrawable(this.heroImage, articleImageUrl, "news_placeholder");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
            // The date is a boxed Long, so the dMMMMyyyy adapter can receive null when the article
            // or its date is missing.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.dMMMMyyyy(this.dateView, articleDate);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read the fields at click time, so a click after setArticle uses the new
        // article even before the rebind runs; a null article is passed through as it is.
        switch(sourceId) {
                case 1: {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.cysanix.football.ui.news.NewsArticlePresenter viewModel = this.viewModel;
                    // article
                    com.cysanix.football.data.news.model.NewsArticle article = this.article;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.openArticle(article);
                    }
                    break;
                }
                // The fab path uses the same presenter null guard as the card path but calls
                // onArticleActionClick instead.
                case 2: {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.cysanix.football.ui.news.NewsArticlePresenter viewModel = this.viewModel;
                    // article
                    com.cysanix.football.data.news.model.NewsArticle article = this.article;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModel.onArticleActionClick(article);
                    }
                    break;
                }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can
        // arrive here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
