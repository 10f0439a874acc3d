/*
 * Binds a drawer layout whose content is a coordinator layout holding an included toolbar, and
 * passes invalidation, pending checks and rebinds on to the child binding in viewModel. The static
 * tables tell mapBindings where each view lands in the bindings array: 0 drawer, 1 coordinator, 2
 * included toolbar, 3 content frame, 4 navigation view. The constructor casts those slots into
 * superclass fields, then calls invalidateAll so a first bind is scheduled. executeBindings clears
 * the dirty mask and then runs only the child's pending bindings.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public class MainDrawerBindingImpl extends DrawerActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; slot 1, the coordinator, holds the include, whose binding is placed
        // at index 2 and inflated from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.navigation_view, 4);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree with both tables and fills a 5-element array, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, matching the single case 0 that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.cysanix.football.databinding.ClubHeaderBinding) bindings[2]
            );
        // Clears the binding marker tag that mapBindings used to locate the view.
        this.drawerLayout.setTag(null);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending toolbar bit, since the initial
                // bit 0x2 already forces a full pass.
                mDirtyFlags = 0x2L;
        }
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, so callers waiting on this also
        // wait for the nested layout.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding; only its property id 0 sets bit
                // 0x1, and other ids return false so no rebind is requested.
                return onChangeToolbar((com.cysanix.football.databinding.ClubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.cysanix.football.databinding.ClubHeaderBinding ToolbarInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a bit set by another thread after
            // this point stays in mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewModel);
    }
    // dirty flag: 0x1 toolbar binding changed, 0x2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
