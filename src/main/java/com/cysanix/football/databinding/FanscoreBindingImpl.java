/*
 * Binds a layout whose root FrameLayout holds a RelativeLayout widget container and a FrameLayout
 * found by id, and accepts a FanScorePresenterCallbacks as its one variable. The variable is only
 * stored: no dirty bit records it and executeBindings, which just clears the bits, does not read
 * it.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fanscore.view.FanScorePresenterCallbacks;

import uk.co.tribehive.fli.nottingham.R;

public class FanscoreBindingImpl extends FragmentFanscoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The widget container takes binding index 1 and the inner frame index 2; index 0 is the
        // root, so mapBindings gets three slots.
        sViewsWithIds.put(R.id.fanscore_full_widget_container, 1);
        sViewsWithIds.put(R.id.main_fanscore_full_fragment, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout3;

    private long mDirtyFlags = -1L;

    public FanscoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FanscoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container and the frame go to FragmentFanscoreBinding's constructor in index order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout3 = (FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and queues a pass, which only clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR id of the bound view model
        if (74 == variableId) {
            setFanscoreViewModel((FanScorePresenterCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFanscoreViewModel(@Nullable FanScorePresenterCallbacks FanscoreViewModel) {
        // Stores the value only: no dirty bit is set and no rebind is queued, and executeBindings
        // does not read it, so the views do not change here.
        this.fanscoreViewModel = FanscoreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock is the whole pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
