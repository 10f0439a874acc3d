/*
 * Binds a RelativeLayout root holding a SwipeRefreshLayout and a RecyclerView, and exposes both
 * through the superclass without pushing any data into them. invalidateAll marks bit 0x1 and
 * schedules a rebind. executeBindings only takes and clears that bit, so hasPendingBindings turns
 * false after the first pass.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.tribehive.fli.nottingham.R;

public class FixturesBindingImpl extends FragmentFixturesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh, 1);
        // These slot numbers must match the casts in the private constructor, where 1 is cast to
        // SwipeRefreshLayout and 2 to RecyclerView; swapping them fails with ClassCastException.
        viewsWithIds.put(R.id.fixtures_list, 2);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FixturesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, FixturesBindingImpl.viewsWithIds));
    }
    private FixturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // initialize components
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it is mapped, and setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because no variable field exists here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
