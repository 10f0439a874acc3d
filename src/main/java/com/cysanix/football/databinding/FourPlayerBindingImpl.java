/*
 * Binds four Player values into a row of four included player layouts. Each setter stores its
 * value, sets its own dirty bit under the lock and requests a rebind. executeBindings takes and
 * clears the bits together, updates only the children whose player changed, and then runs each
 * child's bindings. The full-invalidation bit 0x10 is part of every mask, so it sends all four
 * players again.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import uk.co.tribehive.fli.nottingham.R;

public class FourPlayerBindingImpl extends FourPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 to 4 are the RelativeLayout holders, and 5 to
        // 8 hold the included player bindings; holder n includes into slot n + 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_formation_player"},
            new int[] {5},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(4, 
            new String[] {"layout_formation_player"},
            new int[] {8},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(2, 
            new String[] {"layout_formation_player"},
            new int[] {6},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(3, 
            new String[] {"layout_formation_player"},
            new int[] {7},
            new int[] {R.layout.layout_formation_player});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.cysanix.football.databinding.BaseFormationPlayerBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.cysanix.football.databinding.BaseFormationPlayerBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.cysanix.football.databinding.BaseFormationPlayerBinding mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @Nullable
    private final com.cysanix.football.databinding.BaseFormationPlayerBinding mboundView41;

    public FourPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the nine-entry array from mapBindings at the same slot
        // numbers the includes table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FourPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each included binding is registered as a child right after its holder is read. All four
        // must be non-null before invalidateAll runs, because it calls into them.
        this.mboundView11 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Starts with a full rebind, so on the first pass each child is given its player, which
        // stays null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10; any pending per-player bit is dropped, because 0x10
                // already covers every child.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or any of its four children still has pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts four ids, each matching its setter's notifyPropertyChanged call. Any other id
        // returns false, and a value that is not a Player fails the cast.
        if (47 == variableId) {
            setPlayerOne((com.cysanix.football.data.match.model.Player) variable);
        }
        else if (51 == variableId) {
            setPlayerFour((com.cysanix.football.data.match.model.Player) variable);
        }
        else if (45 == variableId) {
            setPlayerTwo((com.cysanix.football.data.match.model.Player) variable);
        }
        else if (18 == variableId) {
            setPlayerThree((com.cysanix.football.data.match.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerOne(@Nullable Player PlayerOne) {
        // Each setter stores the value and ORs its bit inside the lock, so the bit cannot be lost
        // while executeBindings swaps the flags. It then notifies the property id and requests a
        // rebind, with no check for an unchanged value.
        this.playerOne = PlayerOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPlayerFour(@Nullable Player PlayerFour) {
        this.playerFour = PlayerFour;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPlayerTwo(@Nullable Player PlayerTwo) {
        this.playerTwo = PlayerTwo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPlayerThree(@Nullable Player PlayerThree) {
        this.playerThree = PlayerThree;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them in one locked step; setter calls made later mark the
            // flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysanix.football.data.match.model.Player playerOne = this.playerOne;
        com.cysanix.football.data.match.model.Player playerFour = this.playerFour;
        com.cysanix.football.data.match.model.Player playerTwo = this.playerTwo;
        com.cysanix.football.data.match.model.Player playerThree = this.playerThree;

        // In layout order the children show playerTwo, playerFour, playerThree and playerOne. For
        // example, setPlayerFour sets 0x2, and only the mask 0x12 contains it, so only the second
        // child is updated; a full rebind (0x10) matches all four masks.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView11.setPlayer(playerTwo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView21.setPlayer(playerFour);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView31.setPlayer(playerThree);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView41.setPlayer(playerOne);
        }
        // The child bindings run only after every changed player has been passed down.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this method never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerOne
        flag 1 (0x2L): playerFour
        flag 2 (0x4L): playerTwo
        flag 3 (0x8L): playerThree
        flag 4 (0x10L): null
    flag mapping end*/
}
