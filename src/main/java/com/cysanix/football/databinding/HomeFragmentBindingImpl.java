/*
 * Connects the home screen layout to four bound values: a HomeActions handler, a Video, a loading
 * Boolean and a NewsArticle. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, updates only the views
 * whose mask matches, then flushes every included binding. The three buttons send clicks through
 * PositionClickListener callbacks into onItemClick, which forwards them to whichever handler is
 * current at click time. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.news.model.NewsArticle;
import com.cysanix.football.data.videos.model.Video;
import com.cysanix.football.ui.common.view.binding.BindingAdapters;
import com.cysanix.football.ui.fanscore.view.FanScoreBar;
import com.cysanix.football.ui.home.di.HomeActions;

import uk.co.tribehive.fli.nottingham.R;

public class HomeFragmentBindingImpl extends FragmentHomeBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are 22 slots in all: 0 to 10 are tagged views in this layout, 11 to 16 are
        // included layouts, and 17 to 21 are views found by id. Slot 6, a FrameLayout, holds one
        // placeholder include in slot 14. Slot 1, the LinearLayout, holds five includes in slots
        // 11, 12, 13, 15 and 16, and two of those are separate placeholder copies.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(6, 
            new String[] {"layout_news_article_placeholder"},
            new int[] {14},
            new int[] {R.layout.layout_news_article_placeholder});
        INCLUDES.setIncludes(1, 
            new String[] {"layout_review_prompt", "layout_news_article", "layout_news_article_placeholder", "layout_news_article_placeholder", "layout_video"},
            new int[] {11, 12, 13, 15, 16},
            new int[] {R.layout.layout_review_prompt, R.layout.layout_news_article, R.layout.layout_news_article_placeholder, R.layout.layout_news_article_placeholder, R.layout.layout_video});
        // Views that need a field but carry no binding expression are located by resource id and
        // placed in slots 17 to 21.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scroll, 17);
        VIEW_IDS.put(R.id.news_latest_label, 18);
        VIEW_IDS.put(R.id.fanscore_bar, 19);
        VIEW_IDS.put(R.id.tweet_latest_label, 20);
        VIEW_IDS.put(R.id.video_latest_label, 21);
    }
    
    private final FrameLayout rootFrame;
    private final LinearLayout contentLayout;
    private final View dividerView;
    private final BaseItemBinding videoPlaceholder;
    private final LayoutVideoBinding videoLayout;
    private final LayoutNewsArticleBinding newsArticleBinding;
    private final View.OnClickListener sectionClickListener;
    private final Button primaryButton;
    private final BaseItemBinding newsPlaceholder;
    private final View.OnClickListener primaryClickListener;
    private final RelativeLayout twitterLayout;
    private final Button secondaryButton;
    private final View.OnClickListener secondaryClickListener;
    private final BaseItemBinding loadingPlaceholder;
    private final View twitterDivider;
    private final Button tertiaryButton;
    /**
     * Bit layout: 0x1 is a review-prompt change, 0x2 homeViewModel, 0x4 video, 0x8 loading, 0x10
     * article and 0x20 full refresh. Higher bits record which side each null or boolean test took
     * during a pass. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the 22-slot array, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the review-prompt include
        // from slot 11, which is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (FanScoreBar) bindings[19]
            , (TextView) bindings[18]
            , (PublisherAdView) bindings[10]
            , (HomeReviewBaseBinding) bindings[11]
            , (NestedScrollView) bindings[17]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[21]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.newsArticleBinding = (LayoutNewsArticleBinding) bindings[12];
        // Marks the include as contained by this binding, so executeBindingsOn drives its rebinds
        // from here; each include below is handled the same way.
        setContainedBinding(this.newsArticleBinding);
        this.newsPlaceholder = (BaseItemBinding) bindings[13];
        setContainedBinding(this.newsPlaceholder);
        this.videoPlaceholder = (BaseItemBinding) bindings[15];
        setContainedBinding(this.videoPlaceholder);
        this.videoLayout = (LayoutVideoBinding) bindings[16];
        setContainedBinding(this.videoLayout);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.primaryButton = (Button) bindings[3];
        this.primaryButton.setTag(null);
        this.twitterLayout = (RelativeLayout) bindings[4];
        this.twitterLayout.setTag(null);
        this.secondaryButton = (Button) bindings[5];
        this.secondaryButton.setTag(null);
        this.loadingPlaceholder = (BaseItemBinding) bindings[14];
        setContainedBinding(this.loadingPlaceholder);
        this.twitterDivider = (View) bindings[8];
        this.twitterDivider.setTag(null);
        this.tertiaryButton = (Button) bindings[9];
        this.tertiaryButton.setTag(null);
        this.adView.setTag(null);
        this.adContainer.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // listeners
        this.sectionClickListener = new PositionClickListener(this, 3);
        this.primaryClickListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing in. 0x20 on its own is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so its own views refresh on the next pass and not just
        // the values handed to it.
        newsHeader.invalidateAll();
        newsArticleBinding.invalidateAll();
        newsPlaceholder.invalidateAll();
        loadingPlaceholder.invalidateAll();
        videoPlaceholder.invalidateAll();
        videoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the review-prompt 0x1. Otherwise the answer
            // falls through to the includes, and the first true one wins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsHeader.hasPendingBindings()) {
            return true;
        }
        if (newsArticleBinding.hasPendingBindings()) {
            return true;
        }
        if (newsPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (loadingPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (videoPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (videoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 74 homeViewModel, 93 video, 99 loading, 83 article. Unknown ids
        // return false. A null value casts through, but a value of the wrong type throws
        // ClassCastException.
        if (74 == variableId) {
            setHomeViewModel((HomeActions) variable);
        }
        else if (93 == variableId) {
            setVideo((Video) variable);
        }
        else if (99 == variableId) {
            setLoading((Boolean) variable);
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
    public void setHomeViewModel(HomeActions HomeViewModel) {
        // The value is stored before its bit is set under the lock, so a bind pass that sees 0x2
        // reads this value; the same order holds in the other setters.
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setVideo(Video Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * A null Boolean is accepted here, because executeBindings unboxes it with safeUnbox, which
     * turns null into false.
     */
    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setArticle(NewsArticle Article) {
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the review-prompt include, is observed. Any other id returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewPrompt((HomeReviewBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewPrompt(HomeReviewBaseBinding ReviewPrompt, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeActions homeViewModel = this.homeViewModel;
        Video video = this.video;
        Boolean loading = this.loading;
        NewsArticle article = this.article;
        boolean videoNotNull = false;
        boolean videoIsNull = false;
        int videoLayoutVisibility = 0;
        int videoPlaceholderVisibility = 0;
        boolean loadingBooleanGetValue = false;
        int loadingViewVisibility = 0;
        boolean articleIsNull = false;
        boolean articleNotNull = true;
        int newsPlaceholderVisibility = 0;
        int newsArticleVisibility = 0;

        // Video section, run for bit 0x4 or a full refresh: exactly one of the video layout and
        // the video placeholder ends up VISIBLE. Example: setVideo(null) sets 0x4 and makes
        // videoIsNull true. The placeholder becomes VISIBLE, the video layout becomes GONE, and
        // the video layout still receives null.
        if ((dirtyFlags & 0x24L) != 0) {
                // read video != null
                videoNotNull = video != null;
                // read video == null
                videoIsNull = video == null;
            if((dirtyFlags & 0x24L) != 0) {
                if(videoNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(videoIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (videoNotNull) {
                    videoLayoutVisibility = View.VISIBLE;
                } else {
                    videoLayoutVisibility = View.GONE;
                }
                if (videoIsNull) {
                    videoPlaceholderVisibility = View.VISIBLE;
                } else {
                    videoPlaceholderVisibility = View.GONE;
                }
        }
        // safeUnbox maps a null loading to false. An unset loading therefore hides the
        // review-prompt root and passes false to the divider's visibility adapter.
        if ((dirtyFlags & 0x28L) != 0) {
                loadingBooleanGetValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x28L) != 0) {
                if(loadingBooleanGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if (loadingBooleanGetValue) {
                    loadingViewVisibility = View.VISIBLE;
                } else {
                    loadingViewVisibility = View.GONE;
                }
        }
        // Article section, mirroring the video one: a null article shows the news placeholder and
        // hides the article include, and a non-null article does the reverse.
        if ((dirtyFlags & 0x30L) != 0) {
                // read article == null
                articleIsNull = article == null;
                // read article != null
                articleNotNull = article != null;
            if((dirtyFlags & 0x30L) != 0) {
                if(articleIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(articleNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if (articleIsNull) {
                    newsPlaceholderVisibility = View.VISIBLE;
                } else {
                    newsPlaceholderVisibility = View.GONE;
                }
                if (articleNotNull) {
                    newsArticleVisibility = View.VISIBLE;
                } else {
                    newsArticleVisibility = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            this.newsArticleBinding.getRoot().setVisibility(newsArticleVisibility);
            this.newsArticleBinding.setArticle(article);
            this.newsPlaceholder.getRoot().setVisibility(newsPlaceholderVisibility);
        }
        // Mask 0x22: the handler is handed to three includes, the article, video and review-prompt
        // bindings, whenever it changes and on each full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.newsArticleBinding.setViewModel(homeViewModel);
            this.videoLayout.setPresenter(homeViewModel);
            this.newsHeader.setHomeViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.videoPlaceholder.getRoot().setVisibility(videoPlaceholderVisibility);
            this.videoLayout.getRoot().setVisibility(videoLayoutVisibility);
            this.videoLayout.setVideo(video);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Loading drives the divider and the review-prompt root together: true shows the
            // review prompt and false hides it with GONE.
            this.dividerView.setVisibility(BindingAdapters.toVisibility(loadingBooleanGetValue));
            this.newsHeader.getRoot().setVisibility(loadingViewVisibility);
        }
        // Runs only on a full refresh, because none of these values depends on a bound variable.
        // The twitter layout, its divider, the ad container and the content frame all follow
        // R.bool.home_show_twitter, while the ad view follows R.bool.show_dfp_banner_ads.
        if ((dirtyFlags & 0x20L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.twitterLayout.setVisibility(BindingAdapters.toVisibility(this.twitterLayout.getResources().getBoolean(R.bool.home_show_twitter)));
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.twitterDivider.setVisibility(BindingAdapters.toVisibility(this.twitterDivider.getResources().getBoolean(R.bool.home_show_twitter)));
            this.tertiaryButton.setOnClickListener(this.sectionClickListener);
            this.adView.setVisibility(BindingAdapters.toVisibility(this.adView.getResources().getBoolean(R.bool.show_dfp_banner_ads)));
            this.adContainer.setVisibility(BindingAdapters.toVisibility(this.adContainer.getResources().getBoolean(R.bool.home_show_twitter)));
            this.contentFrame.setVisibility(BindingAdapters.toVisibility(this.contentFrame.getResources().getBoolean(R.bool.home_show_twitter)));
        }
        // Includes run their own pending bindings after this pass has handed them values. The
        // three placeholder includes are flushed too, although no variable is set on them here.
        executeBindingsOn(newsHeader);
        executeBindingsOn(newsArticleBinding);
        executeBindingsOn(newsPlaceholder);
        executeBindingsOn(loadingPlaceholder);
        executeBindingsOn(videoPlaceholder);
        executeBindingsOn(videoLayout);
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The case number is the id given to each PositionClickListener in the constructor. A
        // click that arrives while no handler is set is dropped.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                HomeActions homeViewModel = this.homeViewModel;
                boolean homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.onPrimaryButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeActions homeViewModel = this.homeViewModel;
                boolean homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.onSecondaryButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeActions homeViewModel = this.homeViewModel;
                boolean homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {
                    homeViewModel.onTertiaryButtonClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}
