/*
 * Fills one commentary row from three variables: an optional heading, a CommentaryEntry whose time
 * and comment fill two text views, and a CommentaryViewExtensionDelegate that maps the entry to an
 * event icon. The setters set bits 0x1 for heading, 0x2 for resolver and 0x4 for entry, and
 * invalidateAll sets 0x8. executeBindings recomputes each view group only when its mask overlaps
 * the captured bits, and hides the heading or icon with GONE when that value is null.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.commentary.model.CommentaryEntry;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;
import com.cysanix.football.ui.match.commentary.view.CommentaryViewExtensionDelegate;

public class CommentaryEntryRowBinding extends CommentaryRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView commentText;
    private final TextView headingText;
    private final ImageView iconImage;
    private final TextView timeText;
    private final FrameLayout containerLayout;

    public CommentaryEntryRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 icon, 2 time, 3 heading, 4 comment; the private constructor
        // reads them by these fixed indexes in a different order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentaryEntryRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.commentText = (TextView) bindings[4];
        this.commentText.setTag(null);
        this.headingText = (TextView) bindings[3];
        this.headingText.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setIconResolver((CommentaryViewExtensionDelegate) variable);
        }
        else if (85 == variableId) {
            setEntry((CommentaryEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(java.lang.String heading) {
        this.heading = heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIconResolver(CommentaryViewExtensionDelegate iconResolver) {
        this.iconResolver = iconResolver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setEntry(CommentaryEntry entry) {
        this.entry = entry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so setters called during the pass set
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = this.heading;
        int headingVISIBLEViewGONE = 0;
        CommentaryViewExtensionDelegate iconResolver = this.iconResolver;
        int anEntryNull1ViewGONEVISIBLE = 0;
        java.lang.String anEntryComment = null;
        boolean headingNull = false;
        CommentaryEntry entry = this.entry;
        java.lang.String anEntryTime = null;
        Drawable anEntryNull_iconResolver_getEventTypeDrawable_entryNull = null;
        boolean anEntryNull1 = false;

        // Heading visibility uses only a null check: null gives GONE, while an empty-string
        // heading stays VISIBLE with no text.
        if ((dirtyFlags & 0x9L) != 0) {


                // read heading == null
                headingNull = (heading) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                    if(headingNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // read heading == null ? View.GONE : View.VISIBLE
                headingVISIBLEViewGONE = (headingNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The icon is resolved for the resolver, entry or full-invalidate bit. With no resolver
        // the drawable stays null; with one, getEventTypeDrawable is called even when entry is
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (iconResolver != null) {
                    // read iconResolver.getEventTypeDrawable(entry)
                    anEntryNull_iconResolver_getEventTypeDrawable_entryNull = iconResolver.getEventTypeDrawable(entry);
                }


                // read (iconResolver.getEventTypeDrawable(entry)) == (null)
                anEntryNull1 = (anEntryNull_iconResolver_getEventTypeDrawable_entryNull) == (null);
            if((dirtyFlags & 0xeL) != 0) {
                    if(anEntryNull1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }


                // read (iconResolver.getEventTypeDrawable(entry)) == (null) ? View.GONE : View.VISIBLE
                anEntryNull1ViewGONEVISIBLE = ((anEntryNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Nested in the icon block but gated on 0xc, so a new resolver alone does not re-read
            // time or comment; a null entry leaves both texts null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (entry != null) {
                        // read entry.time
                        anEntryTime = entry.getTime();
                        // read entry.comment
                        anEntryComment = entry.getComment();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility and drawable come from the same resolved value; a null drawable is still
            // handed to the adapter while the icon is GONE.
            this.iconImage.setVisibility(anEntryNull1ViewGONEVISIBLE);
            ImageViewBindingAdapter.bindSrcCompat(this.iconImage, anEntryNull_iconResolver_getEventTypeDrawable_entryNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, anEntryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, anEntryComment);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, heading);
            this.headingText.setVisibility(headingVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
