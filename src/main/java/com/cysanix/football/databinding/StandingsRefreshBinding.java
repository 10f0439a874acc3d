/*
 * Binds a layout whose RelativeLayout root holds an included standings heading, a
 * SwipeRefreshLayout and a RecyclerView, and keeps the heading's pending work in step with its
 * own. The constructor gets the four views from mapBindings, then invalidateAll marks a full
 * refresh and passes it on to the heading. Change notices from the heading arrive through
 * onFieldChange and set a dirty bit. The next executeBindings pass clears the flags and runs the
 * heading's bindings; no variables are held, so nothing else is written to views.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

public class StandingsRefreshBinding extends FragmentStandingsTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: the heading include sits under the root (slot 0), and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"layout_standings_heading"},
            new int[]{1},
            new int[]{R.layout.layout_standings_heading});
        // Views that have ids but no expressions get slots 2 and 3, so mapBindings can hand them
        // to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.standings, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2, the
     * full-refresh bit; 0x1 marks a heading change.
     */
    private long mDirtyFlags = -1L;

    public StandingsRefreshBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StandingsRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the heading binding, which onFieldChange
        // handles as local id 0.
        super(bindingComponent, root, 1
            , (AbstractViewOnlyBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Passes the refresh on so the heading's own views are rebound too, not just this
        // binding's.
        standingsHeading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when the heading has unapplied changes, so a check on this
        // binding covers the included layout.
        if (standingsHeading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included heading binding
        switch (localFieldId) {
            case 0 :
                return onChangeHeading((AbstractViewOnlyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeading(AbstractViewOnlyBinding heading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A heading change with fieldId 0 is recorded as bit 0x1; other field ids
                        // are ignored and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock, so a change racing with this pass is either
            // consumed now or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the heading's pending bindings in this pass even though no local flag is tested.
        executeBindingsOn(standingsHeading);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so it returns true for any id without reading the value.
        boolean variableSet = true;
        return variableSet;
    }
}
