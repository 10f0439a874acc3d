/*
 * Switches the YouTube list screen between a content layout and a swipe-to-refresh container
 * according to a nullable Boolean. setShowHeader stores the value and marks bit 1, and
 * invalidateAll marks bit 2; when either bit is set, executeBindings recomputes both visibilities.
 * Only nullness is tested, so once any value is set the content layout shows and the refresh
 * container hides, and with no value the reverse holds.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlavo.media.R;

public class YoutubeListBinding extends FragmentYoutubeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.image comes from the media module's R class, and the title and recycler ids from
        // the app's. Slots 0 to 2 (frame root, content layout, swipe refresh) are not looked up by
        // id.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.titleTV, 4);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.recycler, 5);
    }

    // views
    private final FrameLayout frameRoot;
    private final LinearLayout contentLayout;
    // variables
    private long mDirtyFlags = -1L;

    public YoutubeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private YoutubeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (RecyclerView) bindings[5],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[4]);

        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // The swipe refresh view is held by the parent class; its tag is cleared here like those
        // of the two views this class keeps.
        this.swipeRefresh.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 60: {
                // A value that is not a Boolean throws ClassCastException; null passes the cast,
                // and the next bind then hides the content layout.
                setShowHeader((Boolean) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setShowHeader(Boolean showHeader) {
        this.showHeader = showHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        final Boolean showHeader = this.showHeader;
        // showHeader != null ? View.VISIBLE : View.GONE
        int showHeaderViewVISIBLEViewGONE = 0;
        // showHeader != null ? View.GONE : View.VISIBLE
        int showHeaderViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // the header replaces the list whenever a value has been set
            boolean showHeaderJavaLangObjectNull = (showHeader) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (showHeaderJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: setShowHeader(Boolean.FALSE) still counts as set, giving contentLayout
            // VISIBLE and swipeRefresh GONE; with showHeader null, as on the first bind,
            // contentLayout is GONE and swipeRefresh VISIBLE.
            showHeaderViewGONEViewVISIBLE = ((showHeaderJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            showHeaderViewVISIBLEViewGONE = ((showHeaderJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views always get opposite visibilities, so after each bind exactly one of
            // them is shown.
            this.contentLayout.setVisibility(showHeaderViewVISIBLEViewGONE);
            this.swipeRefresh.setVisibility(showHeaderViewGONEViewVISIBLE);
        }
    }
}
