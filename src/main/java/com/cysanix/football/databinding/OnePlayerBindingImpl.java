/*
 * Binds one Player into a single included player layout. setPlayer stores the value and sets bit
 * 0x1. executeBindings passes the player to the child binding when that bit or the full-rebind bit
 * 0x2 is set, then runs the child's bindings.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import uk.co.tribehive.fli.nottingham.R;

public class OnePlayerBindingImpl extends OnePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root RelativeLayout at slot 0 includes layout_formation_player, whose
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_formation_player"},
            new int[] {1},
            new int[] {R.layout.layout_formation_player});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.cysanix.football.databinding.BaseFormationPlayerBinding mboundView01;

    public OnePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The child is read and registered before the root view, but both must be set before
        // invalidateAll, which calls into the child.
        this.mboundView01 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind; it replaces any pending player bit, since the mask
                // 0x3 covers both.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted, matching the id setPlayer passes to notifyPropertyChanged; any
        // other id returns false.
        if (37 == variableId) {
            setPlayer((com.cysanix.football.data.match.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable Player Player) {
        this.player = Player;
        synchronized(this) {
            // The OR happens inside the lock, so the bit cannot be lost while executeBindings
            // takes and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysanix.football.data.match.model.Player player = this.player;

        // For example, after setPlayer the flags are 0x1, and 0x1 & 0x3 is non-zero, so the child
        // receives the player, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setPlayer(player);
        }
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
