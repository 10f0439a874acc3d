/*
 * Concrete binding for the wallet container layout. It stores the FrameLayout and declares no
 * variables, so its rebind cycle has nothing to apply. invalidateAll sets bit 1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TicketsWalletContainerBindingImpl extends TicketsWalletContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags;

    public TicketsWalletContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TicketsWalletContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.dirtyFlags = -1L;
        this.walletContainer.setTag(null);
        setRootTag(root);
        // Marks the first pass pending; since executeBindings only clears the flag, that pass
        // changes nothing on screen.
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
        // Returns true for every id and stores nothing, as this layout has no variables.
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
            // Clearing the flag is the whole pass, because no view depends on it.
            this.dirtyFlags = 0L;
        }
    }
}
