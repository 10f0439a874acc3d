/*
 * Binds five Player values into a row of five included player layouts. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step, passes only the changed players to the matching
 * child bindings, and then runs the children's own bindings. The constructor has to read and
 * register every child before it calls invalidateAll, because invalidateAll and executeBindings
 * call straight into the child fields.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import uk.co.tribehive.fli.nottingham.R;

public class FivePlayerBindingImpl extends FivePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 is the root LinearLayout, 1 to 5 are the RelativeLayout holders,
        // and 6 to 10 hold the bindings of the included player layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each holder slot n includes layout_formation_player into slot n + 5, so holder 1 fills
        // slot 6 and holder 5 fills slot 10; the constructor casts those same slot numbers.
        sIncludes.setIncludes(1, 
            new String[] {"layout_formation_player"},
            new int[] {6},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(5, 
            new String[] {"layout_formation_player"},
            new int[] {10},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(4, 
            new String[] {"layout_formation_player"},
            new int[] {9},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(2, 
            new String[] {"layout_formation_player"},
            new int[] {7},
            new int[] {R.layout.layout_formation_player});
        sIncludes.setIncludes(3, 
            new String[] {"layout_formation_player"},
            new int[] {8},
            new int[] {R.layout.layout_formation_player});
        // No view ids are mapped; all eleven slots come from the layout itself and the includes
        // table above.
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
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final com.cysanix.football.databinding.BaseFormationPlayerBinding mboundView51;

    /**
     * Maps the inflated root into an eleven-entry array and hands it to the private constructor,
     * which reads each view and child binding from it by slot number.
     */
    public FivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view; each holder view gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[6];
        // Registers the included layout's binding as a child of this one; all five included
        // bindings are registered the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.cysanix.football.databinding.BaseFormationPlayerBinding) bindings[10];
        setContainedBinding(this.mboundView51);
        setRootTag(root);
        // Starts with a full rebind so that on the first pass every child receives its player,
        // which stays null until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x20 alone stands for everything
                // dirty: every mask in executeBindings includes it, so the per-player bits are not
                // needed.
                mDirtyFlags = 0x20L;
        }
        // Each child is marked fully dirty as well, so its own views are redrawn on the next pass.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or in any of the five children, means a rebind is still owed;
            // the children are checked in order and the first true ends the search.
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
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (47 == variableId) {
            setPlayerOne((com.cysanix.football.data.match.model.Player) variable);
        }
        else if (51 == variableId) {
            setPlayerFour((com.cysanix.football.data.match.model.Player) variable);
        }
        else if (37 == variableId) {
            setPlayerFive((com.cysanix.football.data.match.model.Player) variable);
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
        // Every setter follows the same steps. It stores the value, then ORs its own bit inside
        // the lock so the write cannot race with executeBindings taking the flags. It then
        // notifies the property id and requests a rebind. No setter compares the old and new
        // values, so setting the same player again still triggers a rebind.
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
    public void setPlayerFive(@Nullable Player PlayerFive) {
        this.playerFive = PlayerFive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPlayerTwo(@Nullable Player PlayerTwo) {
        this.playerTwo = PlayerTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPlayerThree(@Nullable Player PlayerThree) {
        this.playerThree = PlayerThree;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step; a setter that runs after this point
            // sets its bit again, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so each child gets one consistent value for the
        // whole pass.
        com.cysanix.football.data.match.model.Player playerOne = this.playerOne;
        com.cysanix.football.data.match.model.Player playerFour = this.playerFour;
        com.cysanix.football.data.match.model.Player playerFive = this.playerFive;
        com.cysanix.football.data.match.model.Player playerTwo = this.playerTwo;
        com.cysanix.football.data.match.model.Player playerThree = this.playerThree;

        // Mask 0x28 means playerTwo (0x8) changed or a full rebind (0x20) is due. In layout order
        // the holders show playerTwo, playerFour, playerFive, playerThree and playerOne. For
        // example, setPlayerThree sets 0x10; only the mask 0x30 contains that bit, so only the
        // fourth child is updated.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView11.setPlayer(playerTwo);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView21.setPlayer(playerFour);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView31.setPlayer(playerFive);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView41.setPlayer(playerThree);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView51.setPlayer(playerOne);
        }
        // Runs each child's pending bindings now, after the new players have been passed down to
        // it.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerOne
        flag 1 (0x2L): playerFour
        flag 2 (0x4L): playerFive
        flag 3 (0x8L): playerTwo
        flag 4 (0x10L): playerThree
        flag 5 (0x20L): null
    flag mapping end*/
}
