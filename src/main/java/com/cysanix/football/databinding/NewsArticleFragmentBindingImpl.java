/*
 * Binds a news-article fragment: from a NewsArticle it fills the image, two title views, blurb and
 * date, and sets the visibility of the video icon, blurb and action button. Clicks on the header,
 * floating button and action button go to a delegate. Setters store the article or delegate, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits, derives text and
 * visibility from the article, and writes them; listener attachment and title placement run only
 * under the full-invalidation bit 0x4.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.news.model.NewsArticle;
import com.cysanix.football.ui.news.article.view.NewsArticleViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class NewsArticleFragmentBindingImpl extends FragmentNewsArticleBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Markdown view is located by id, into slot 10; slots 0 to 9 are filled by
        // mapBindings from the layout itself, so eleven entries are requested.
        sViewsWithIds.put(R.id.webview, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView titleAtTop;
    @NonNull
    private final androidx.percentlayout.widget.PercentFrameLayout headerLayout;
    @NonNull
    private final android.widget.ImageView videoIcon;
    @NonNull
    private final android.widget.TextView titleBottom;
    @NonNull
    private final android.widget.TextView blurb;
    @NonNull
    private final android.widget.TextView date;
    @NonNull
    private final android.widget.Button actionButton;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public NewsArticleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewsArticleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (br.tiagohm.markdownview.MarkdownView) bindings[10]
            );
        this.fab.setTag(null);
        this.image.setTag(null);
        this.titleAtTop = (android.widget.TextView) bindings[1];
        this.titleAtTop.setTag(null);
        this.headerLayout = (androidx.percentlayout.widget.PercentFrameLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.videoIcon = (android.widget.ImageView) bindings[4];
        this.videoIcon.setTag(null);
        this.titleBottom = (android.widget.TextView) bindings[5];
        this.titleBottom.setTag(null);
        this.blurb = (android.widget.TextView) bindings[7];
        this.blurb.setTag(null);
        this.date = (android.widget.TextView) bindings[8];
        this.date.setTag(null);
        this.actionButton = (android.widget.Button) bindings[9];
        this.actionButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysanix.football.listeners.PositionClickListener(this, 3);
        mCallback6 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        mCallback4 = new com.cysanix.football.listeners.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone triggers listener attachment and the title-position reads; because 0x6
            // also includes it, the article-derived values are recomputed as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 74 sets the delegate and 83 the article, the same ids the setters notify; any
            // other id returns false and stores nothing.
            if (74 == variableId) {
                setActions((NewsArticleViewExtensionDelegate) variable);
            }
            else if (83 == variableId) {
                setArticle((NewsArticle) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable NewsArticleViewExtensionDelegate Actions) {
        this.actions = Actions;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone, so changing the delegate rewrites no
            // view; onItemClick reads the field at click time instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable NewsArticle Article) {
        this.article = Article;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter called mid-pass leave its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cysanix.football.ui.news.article.view.NewsArticleViewExtensionDelegate actions = this.actions;
        java.lang.String videoUrl = null;
        com.cysanix.football.data.news.model.NewsArticle article = this.article;
        java.lang.Long articleDate = null;
        java.lang.String articleTitle = null;
        int androidDatabindingCollectionsSize = 0;
        java.lang.String articleImageUrl = null;
        boolean articleGalleryUrlsJavaLangObjectNull = false;
        int videoIconVisibility = 0;
        boolean articleGalleryUrlsSizeInt0 = false;
        boolean videoUrlEmptyString = false;
        boolean videoUrlJavaLangObjectNull = false;
        boolean articleBlurbJavaLangObjectNull = false;
        java.lang.String articleBlurb = null;
        java.util.List<java.lang.String> articleGalleryUrls = null;
        int articleGalleryVisibility = 0;
        int articleBlurbVisibility = 0;
        boolean articleBlurbJavaLangStringIsEmpty = false;

        // Title placement comes from a boolean resource, read only on a full invalidation because
        // it does not depend on the article.
        long dirtyFlagsAnd0x4L = dirtyFlags & 0x4L;
        if (dirtyFlagsAnd0x4L != 0) {
            // read @bool/news_article_title_at_top
            boolean titleBottomTitleAtTop = this.titleBottom.getResources().getBoolean(R.bool.news_article_title_at_top);
            boolean titleAtTopTitleAtTop = this.titleAtTop.getResources().getBoolean(R.bool.news_article_title_at_top);
            if (dirtyFlagsAnd0x4L != 0) {
                if (titleBottomTitleAtTop) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (titleAtTopTitleAtTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x6 covers the article bit and the full-invalidation bit, so a delegate-only change
        // (0x1) skips every article read below.
        long dirtyFlagsOr0x6L = dirtyFlags & 0x6L;
        if (dirtyFlagsOr0x6L != 0) {
            // With a null article every derived value keeps its default: the text is null, the
            // blurb stays visible, and the action button and video icon are gone.
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.blurb
                articleBlurb = article.getBlurb();
                // read article.imageUrl
                articleImageUrl = article.getImageUrl();
                // read article.videoUrl
                videoUrl = article.getVideoUrl();
                // read article.galleryUrls
                articleGalleryUrls = article.getGalleryUrls();
                // read article.date
                articleDate = article.getDate();
            }


            // read article.blurb != null
            articleBlurbJavaLangObjectNull = (articleBlurb) != (null);
            // A null blurb skips isEmpty, so it counts as non-empty and the blurb view stays
            // VISIBLE; only an empty string hides it.
            if (articleBlurbJavaLangObjectNull) {
                // read article.blurb.isEmpty()
                articleBlurbJavaLangStringIsEmpty = articleBlurb.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleBlurbJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read article.videoUrl != null
            videoUrlJavaLangObjectNull = (videoUrl) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read article.galleryUrls != null
            articleGalleryUrlsJavaLangObjectNull = (articleGalleryUrls) != (null);
            // A null list leaves the size at 0, so a null or empty gallery hides the action
            // button, while a list of 2 URLs gives size 2 > 0 and shows it.
            if (articleGalleryUrlsJavaLangObjectNull) {
                // read article.galleryUrls.size()
                androidDatabindingCollectionsSize = articleGalleryUrls.size();
            }
            // read (article.blurb.isEmpty()) ? View.GONE : View.VISIBLE
            articleBlurbVisibility = ((articleBlurbJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read article.galleryUrls.size() > 0
            articleGalleryUrlsSizeInt0 = (androidDatabindingCollectionsSize) > (0);
            if ((dirtyFlags & 0x6L) != 0) {
                if (articleGalleryUrlsSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read (article.galleryUrls.size() > 0) ? View.VISIBLE : View.GONE
            articleGalleryVisibility = ((articleGalleryUrlsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x400 was set just above only when videoUrl is non-null, so equals runs only on an
        // actual string.
        if ((dirtyFlags & 0x400L) != 0) {
            // read article.videoUrl is not empty
            videoUrlEmptyString = !"".equals(videoUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read (article.videoUrl != null) ? (article.videoUrl is not empty) : false
            if (!videoUrlJavaLangObjectNull) {
                videoUrlEmptyString = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoUrlEmptyString) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            videoIconVisibility = ((videoUrlEmptyString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // titleAtTop shows when the resource is true and titleBottom shows when it is false, so
        // exactly one title view is visible whichever value the resource holds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fab.setOnClickListener(mCallback4);
            this.titleAtTop.setVisibility(this.titleAtTop.getResources().getBoolean(R.bool.news_article_title_at_top)?(android.view.View.VISIBLE):(android.view.View.GONE));
            this.headerLayout.setOnClickListener(mCallback6);
            this.titleBottom.setVisibility(this.titleBottom.getResources().getBoolean(R.bool.news_article_title_at_top)?(android.view.View.GONE):(android.view.View.VISIBLE));
            this.actionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both title views receive the same text; which one the user sees was decided by the
            // resource in the full-invalidation branch.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadImage(this.image, articleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleAtTop, articleTitle);
            this.videoIcon.setVisibility(videoIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBottom, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blurb, articleBlurb);
            this.blurb.setVisibility(articleBlurbVisibility);
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.dMMMMyyyy(this.date, articleDate);
            this.actionButton.setVisibility(articleGalleryVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View variable) {
        // Positions match those given to the listeners in the constructor; a null delegate makes
        // the click do nothing, and the article passed is null if none was set.
        switch(position) {
            case 1: {
                com.cysanix.football.data.news.model.NewsArticle articleValue = article;
                NewsArticleViewExtensionDelegate actionsValue = actions;
                // actions != null
                boolean actionsJavaLangObjectNull = (actionsValue) != (null);
                if (actionsJavaLangObjectNull) {
                    actionsValue.onHeaderClicked(articleValue);
                }
                break;
            }
            case 2: {
                com.cysanix.football.data.news.model.NewsArticle articleValue = article;
                NewsArticleViewExtensionDelegate actionsValue = actions;
                // actions != null
                boolean actionsJavaLangObjectNull = (actionsValue) != (null);
                if (actionsJavaLangObjectNull) {
                    actionsValue.onFabClicked(articleValue);
                }
                break;
            }
            case 3: {
                com.cysanix.football.data.news.model.NewsArticle articleValue = article;
                NewsArticleViewExtensionDelegate actionsValue = actions;
                // actions != null
                boolean actionsJavaLangObjectNull = (actionsValue) != (null);
                if (actionsJavaLangObjectNull) {
                    actionsValue.onGalleryClicked(articleValue);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
