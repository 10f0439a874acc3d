/*
 * Splits one list of players across four included formation rows: a one-player row, a four-player
 * row, a five-player row and a second one-player row. setPlayers stores the list in the inherited
 * players field and sets a dirty bit. executeBindings then takes eleven fixed indices from the
 * list, hands each player to a setter on the matching child binding, and runs the children's
 * bindings in the same pass. Any change of list, or a full invalidation, sends all eleven players
 * again.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public class FormationCentreBinding extends Formation541Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 to 4 are the RelativeLayout holders, and 5 to
        // 8 hold the included row bindings; holder n includes into slot n + 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Holder 2 takes the four-player row and holder 3 the five-player row, while holders 1 and
        // 4 both use the one-player row layout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_formation_centre_four"},
            new int[] {6},
            new int[] {R.layout.layout_formation_centre_four});
        sIncludes.setIncludes(4, 
            new String[] {"layout_formation_centre_one"},
            new int[] {8},
            new int[] {R.layout.layout_formation_centre_one});
        sIncludes.setIncludes(3, 
            new String[] {"layout_formation_centre_five"},
            new int[] {7},
            new int[] {R.layout.layout_formation_centre_five});
        sIncludes.setIncludes(1, 
            new String[] {"layout_formation_centre_one"},
            new int[] {5},
            new int[] {R.layout.layout_formation_centre_one});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.cysanix.football.databinding.OnePlayerBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.cysanix.football.databinding.FourPlayerBinding mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.cysanix.football.databinding.FivePlayerBinding mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @Nullable
    private final com.cysanix.football.databinding.OnePlayerBinding mboundView41;

    public FormationCentreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a nine-entry array, from which the private constructor reads the
        // views and child bindings by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormationCentreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The child binding types must match the included layouts: slots 5 and 8 are cast to
        // OnePlayerBinding, slot 6 to FourPlayerBinding and slot 7 to FivePlayerBinding, and any
        // mismatch fails the cast.
        this.mboundView11 = (com.cysanix.football.databinding.OnePlayerBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cysanix.football.databinding.FourPlayerBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.cysanix.football.databinding.FivePlayerBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.cysanix.football.databinding.OnePlayerBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Starts fully dirty, so the first pass sends the current list, or eleven nulls if no list
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind; it is part of the 0x3 mask that guards both
                // the list reads and the child updates.
                mDirtyFlags = 0x2L;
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
            // Reports pending work while this binding or any of its four rows still has dirty
            // bits.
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
        // Id 15 is the only variable this binding accepts. A value that is not a List fails the
        // cast, but the element type is not checked here.
        if (15 == variableId) {
            setPlayers((List<Player>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayers(@Nullable List<Player> Players) {
        // Stores the list reference itself. Changes made later inside the same list are not
        // observed, so setPlayers must be called again to refresh the rows.
        this.players = Players;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Player> players = this.players;
        // Every slot starts as null, so a null list still sends null to all eleven child setters
        // below.
        com.cysanix.football.data.match.model.Player firstSlotPlayer = null;
        com.cysanix.football.data.match.model.Player secondSlotPlayerOne = null;
        com.cysanix.football.data.match.model.Player secondSlotPlayerTwo = null;
        com.cysanix.football.data.match.model.Player secondSlotPlayerThree = null;
        com.cysanix.football.data.match.model.Player secondSlotPlayerFour = null;
        com.cysanix.football.data.match.model.Player thirdSlotPlayerOne = null;
        com.cysanix.football.data.match.model.Player thirdSlotPlayerTwo = null;
        com.cysanix.football.data.match.model.Player thirdSlotPlayerThree = null;
        com.cysanix.football.data.match.model.Player thirdSlotPlayerFour = null;
        com.cysanix.football.data.match.model.Player thirdSlotPlayerFive = null;
        com.cysanix.football.data.match.model.Player fourthSlotPlayer = null;

        // In a non-null list any index past the end (indices 0 to 10) gives a null player. A
        // null list skips this block and leaves every slot null.
        if ((dirtyFlags & 0x3L) != 0 && players != null) {
            // Traced for a list p0 to p10: p8 fills the first single row. p6, p10, p7 and p9 fill
            // the four-player row as players one to four. p1, p2, p5, p3 and p4 fill the
            // five-player row as players one to five. p0 fills the last single row.
            thirdSlotPlayerTwo = getFromList(players, 2);
            thirdSlotPlayerFive = getFromList(players, 4);
            secondSlotPlayerThree = getFromList(players, 7);
            secondSlotPlayerFour = getFromList(players, 9);
            fourthSlotPlayer = getFromList(players, 0);
            thirdSlotPlayerOne = getFromList(players, 1);
            thirdSlotPlayerFour = getFromList(players, 3);
            thirdSlotPlayerThree = getFromList(players, 5);
            secondSlotPlayerOne = getFromList(players, 6);
            secondSlotPlayerTwo = getFromList(players, 10);
            firstSlotPlayer = getFromList(players, 8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eleven setters run whenever the list changes, even with null values, so a
            // shorter list overwrites players left over from an earlier, longer one.
            this.mboundView11.setPlayer(firstSlotPlayer);
            this.mboundView21.setPlayerTwo(secondSlotPlayerTwo);
            this.mboundView21.setPlayerFour(secondSlotPlayerFour);
            this.mboundView21.setPlayerOne(secondSlotPlayerOne);
            this.mboundView21.setPlayerThree(secondSlotPlayerThree);
            this.mboundView31.setPlayerFive(thirdSlotPlayerFive);
            this.mboundView31.setPlayerTwo(thirdSlotPlayerTwo);
            this.mboundView31.setPlayerFour(thirdSlotPlayerFour);
            this.mboundView31.setPlayerOne(thirdSlotPlayerOne);
            this.mboundView31.setPlayerThree(thirdSlotPlayerThree);
            this.mboundView41.setPlayer(fourthSlotPlayer);
        }
        // The children run their bindings now, in this same pass, after receiving their players.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing inside the list triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): players
        flag 1 (0x2L): null
    flag mapping end*/
}
