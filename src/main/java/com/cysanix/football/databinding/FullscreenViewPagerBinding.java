/*
 * Binds strings onto a fullscreen pager screen: setters store a value, set a bit in mDirtyFlags
 * and request a rebind, and executeBindings later copies the marked values into the two text
 * views. The constructor resolves views by slot from mapBindings, passes the coordinator, content
 * layout and pager to the parent binding, and keeps the two text views itself. Bit 0x1 marks the
 * title, 0x4 the summary and 0x8 a full refresh set by invalidateAll.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import uk.co.tribehive.fli.nottingham.R;

public class FullscreenViewPagerBinding extends ActivityGalleryPreviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two view ids map to slots 3 and 4, and slots 0 to 2 hold the root and the two text
        // views, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullscreen_content, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public FullscreenViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullscreenViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (ViewPager) bindings[4]
                );
        this.coordinator.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Called last so that the first pass, carrying bit 0x8, finds every view field assigned
        // and sets both text views from whatever the fields hold.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a setter since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops earlier per-variable bits; 0x8 alone is enough
            // because both masks tested in executeBindings (0x9 and 0xc) include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4 and 79 are the same ids that setTitle and setSummary pass to
        // notifyPropertyChanged; an unknown id returns false and casts nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            setTitle((String) variable);
        }
        else if (46 == variableId) {
            setSubtitle((String) variable);
        }
        else if (79 == variableId) {
            setSummary((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
    }
    @Override
    public void setSummary(@Nullable String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String summary = this.summary;
        int subtitleVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x9L) != 0) {
            // equals is called on the literal, so a null title is not treated as empty and leaves
            // the subtitle view visible.
            boolean titleEmpty = "".equals(title);
            if((dirtyFlags & 0x9L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the subtitle view is hidden while the title is empty
            if (titleEmpty) {
                subtitleVisibility = View.GONE;
            }
        }
        // titleView shows the summary. Example: setSummary sets 0x4, and 0x4 & 0x9 is 0 while 0x4
        // & 0xc is not, so only this block runs and subtitleView keeps its text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, summary);
        }
        // subtitleView receives the title, and its visibility is set in the same step, so text and
        // visibility always change together on a title update or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }
}
