/*
 * Binds a train screen layout made of a root FrameLayout, a SwipeRefreshLayout and a RecyclerView,
 * and passes the last two to the superclass. It has no variables, so the dirty-flag cycle only
 * records that a pass is pending and then clears it.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

public class TrainFragmentBindingImpl extends FragmentTrainBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts the refresh and stations views into slots 1 and 2 by id; slot 0 is the container.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh, 1);
        viewsWithIds.put(R.id.stations, 2);
    }

    private final FrameLayout container;
    private long dirtyFlags;

    public TrainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots match the indices 0 to 2 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TrainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the refresh view before the list, matching slots 1 then 2.
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Flags start at -1 and are narrowed to bit 1 here, so hasPendingBindings stays true until
        // the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // No view reads the flags, so clearing them is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
}
