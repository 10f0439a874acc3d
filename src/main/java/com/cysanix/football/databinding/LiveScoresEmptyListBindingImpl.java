/*
 * Binds the empty state of the live-scores list from a presenter, a subtitle string and a
 * timestamp. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * then formats the subtitle through a string resource and uses whether it is empty to show or hide
 * the background, the retry button and the subtitle together. The retry button forwards clicks
 * through PositionClickListener to onItemClick, which hands the stored timestamp to the presenter.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.livescores.view.LiveScoreListener;

import uk.co.tribehive.fli.nottingham.R;

public class LiveScoresEmptyListBindingImpl extends LayoutLivescoresEmptyListBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // iconIV and titleTV have no bound values of their own but are still looked up, at indexes
        // 4 and 5 of the six-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
    }
    private final android.widget.RelativeLayout emptyContainer;
    private final android.widget.Button retryButton;
    private final View.OnClickListener mCallback2;

    public LiveScoresEmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveScoresEmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.backgroundView.setTag(null);
        this.emptyContainer = (android.widget.RelativeLayout) bindings[0];
        this.emptyContainer.setTag(null);
        this.retryButton = (android.widget.Button) bindings[3];
        this.retryButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created once; executeBindings attaches it to the retry button only when the full-rebind
        // bit 0x8 is set.
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own makes the next pass run both the subtitle block (mask 0xa)
                // and the click-listener step.
                mDirtyFlags = 0x8L;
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
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false.
        if (74 == variableId) {
            setPresenter((LiveScoreListener) variable);
        }
        else if (100 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTimestamp((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(LiveScoreListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bits 0x1 and 0x4 are not in any mask that executeBindings checks, because the
            // presenter and the timestamp are used only when retry is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setTimestamp(java.lang.Long Timestamp) {
        this.timestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveScoreListener presenter = this.presenter;
        java.lang.String stringResources = null;
        java.lang.String subtitle = this.subtitle;
        java.lang.Long timestamp = this.timestamp;
        int subtitleVisibility = 0;

        // Mask 0xa means the subtitle bit or a full rebind. Visibility depends only on whether the
        // subtitle equals "": an equal value hides all three views with INVISIBLE, and null or any
        // other text shows them.
        if ((dirtyFlags & 0xaL) != 0) {
                    boolean subtitleNotEmpty = !"".equals(subtitle);
                    // The resource is formatted with the subtitle as its argument even when the
                    // subtitle is empty, so the text is replaced on every pass that enters this
                    // block.
                    stringResources = subtitleView.getResources().getString(R.string.live_scores_empty_list_subtitle, subtitle);
                    if(subtitleNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    subtitleVisibility = ((subtitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.backgroundView.setVisibility(subtitleVisibility);
            // The retry button shares the subtitle's visibility, so it can be tapped only while
            // the subtitle view is shown.
            this.retryButton.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, stringResources);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.retryButton.setOnClickListener(mCallback2);
        }
    }

    /**
     * Retry needs a presenter; a null timestamp is passed as 0.
     */
    @Override
    public final void onItemClick(int position, View view) {
        java.lang.Long timestamp = this.timestamp;
        boolean presenterJavaLangObjectNull = false;
        LiveScoreListener presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onRetryClicked(safeUnbox(timestamp));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // one bit per variable; 0x8 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
