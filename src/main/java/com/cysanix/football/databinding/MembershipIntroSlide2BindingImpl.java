/*
 * Concrete binding for the second membership intro slide. It captures the root layout and the
 * caption text and, on a full rebind, turns the caption to all caps; nothing else is bound.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MembershipIntroSlide2BindingImpl extends MembershipIntroSlide2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final TextView captionText;
    /**
     * Replaced by 0x1 through the constructor's invalidateAll before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public MembershipIntroSlide2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Two tagged views fill the slots, the root at 0 and the caption at 1, and their tags are
     * cleared after capture.
     */
    private MembershipIntroSlide2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.captionText = (TextView) bindings[1];
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id without storing a value, since this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit exists, so this runs after each invalidateAll; the SDK check
        // skips setAllCaps below API 14, where it is unavailable.
        if ((dirtyFlags & 0x1L) != 0) {
            if (getBuildSdkInt() >= 14) {
                this.captionText.setAllCaps(true);
            }
        }
    }
    /**
     * There are no observed fields, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
