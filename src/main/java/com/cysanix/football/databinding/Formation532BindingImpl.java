/*
 * Binds one list of players onto four stacked rows, each a slot view holding an included row
 * binding, eleven places in all. Slot one holds a two-player row, slot two a three-player row,
 * slot three a five-player row and slot four a one-player row. setPlayers keeps the list, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads list indexes 0 to 10 with
 * getFromList, gives each player a fixed place, then runs each row's bindings. invalidateAll sets
 * bit 0x2 and cascades to the rows, and hasPendingBindings checks this binding's mask and then
 * each row.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public class Formation532BindingImpl extends Formation532Binding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine binding indexes: 0 is the container, 1 to 4 the slots and 5 to 8 the rows included
        // in them. Slot 2's three-player row lands at bindings[6].
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(2, new String[] {"layout_formation_centre_three"}, new int[] {6}, new int[] {R.layout.layout_formation_centre_three});
        includes.setIncludes(3, new String[] {"layout_formation_centre_five"}, new int[] {7}, new int[] {R.layout.layout_formation_centre_five});
        includes.setIncludes(4, new String[] {"layout_formation_centre_one"}, new int[] {8}, new int[] {R.layout.layout_formation_centre_one});
        includes.setIncludes(1, new String[] {"layout_formation_centre_two"}, new int[] {5}, new int[] {R.layout.layout_formation_centre_two});
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.RelativeLayout slotOne;
    private final com.cysanix.football.databinding.BaseFormationPairBinding rowOne;
    private final android.widget.RelativeLayout slotTwo;
    private final com.cysanix.football.databinding.ThreePlayerBinding rowTwo;
    private final android.widget.RelativeLayout slotThree;
    private final com.cysanix.football.databinding.FivePlayerBinding rowThree;
    private final android.widget.RelativeLayout slotFour;
    private final com.cysanix.football.databinding.OnePlayerBinding rowFour;

    public Formation532BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 9 tagged entries in index order, which the private constructor
        // casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private Formation532BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange below never has a change to
        // report.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.slotOne = (android.widget.RelativeLayout) bindings[1];
        this.slotOne.setTag(null);
        this.rowOne = (com.cysanix.football.databinding.BaseFormationPairBinding) bindings[5];
        // Registers the row as contained in this binding so its rebind requests are routed here.
        setContainedBinding(this.rowOne);
        this.slotTwo = (android.widget.RelativeLayout) bindings[2];
        this.slotTwo.setTag(null);
        this.rowTwo = (com.cysanix.football.databinding.ThreePlayerBinding) bindings[6];
        setContainedBinding(this.rowTwo);
        this.slotThree = (android.widget.RelativeLayout) bindings[3];
        this.slotThree.setTag(null);
        this.rowThree = (com.cysanix.football.databinding.FivePlayerBinding) bindings[7];
        setContainedBinding(this.rowThree);
        this.slotFour = (android.widget.RelativeLayout) bindings[4];
        this.slotFour.setTag(null);
        this.rowFour = (com.cysanix.football.databinding.OnePlayerBinding) bindings[8];
        setContainedBinding(this.rowFour);
        setRootTag(root);
        // Starts with the invalidate bit so the first pass binds all rows, with players null until
        // a list is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; that does no harm because 0x2 alone also passes the
                // 0x3 test.
                mDirtyFlags = 0x2L;
        }
        rowOne.invalidateAll();
        rowTwo.invalidateAll();
        rowThree.invalidateAll();
        rowFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock, then each row from top to bottom, and stops at the
        // first with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowOne.hasPendingBindings()) {
            return true;
        }
        if (rowTwo.hasPendingBindings()) {
            return true;
        }
        if (rowThree.hasPendingBindings()) {
            return true;
        }
        if (rowFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is handled, matching setPlayers' notifyPropertyChanged; other ids return
        // false and change nothing.
        if (15 == variableId) {
            setPlayers((List<Player>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayers(List<Player> Players) {
        // The list reference itself is stored; edits made to it later are not observed and need
        // another setPlayers to show.
        this.players = Players;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Schedules a pass rather than binding now, so the views change only when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock lets a setPlayers during this pass
        // set a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.cysanix.football.data.match.model.Player> players = this.players;
        com.cysanix.football.data.match.model.Player playersIndex2 = null;
        com.cysanix.football.data.match.model.Player playersIndex4 = null;
        com.cysanix.football.data.match.model.Player playersIndex7 = null;
        com.cysanix.football.data.match.model.Player playersIndex9 = null;
        com.cysanix.football.data.match.model.Player playersIndex0 = null;
        com.cysanix.football.data.match.model.Player playersIndex1 = null;
        com.cysanix.football.data.match.model.Player playersIndex3 = null;
        com.cysanix.football.data.match.model.Player playersIndex5 = null;
        com.cysanix.football.data.match.model.Player playersIndex6 = null;
        com.cysanix.football.data.match.model.Player playersIndex1011 = null;
        com.cysanix.football.data.match.model.Player playersIndex8 = null;

        // Either bit triggers the reads; entries beyond index 10 are never read, and with no bit
        // set the setters below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null list gives every row null players. Otherwise any index past the end of
                // the list (indexes 0 to 10) gives a null player.
                if (players != null) {
                    // read players[2]
                    playersIndex2 = getFromList(players, 2);
                    // read players[4]
                    playersIndex4 = getFromList(players, 4);
                    // read players[7]
                    playersIndex7 = getFromList(players, 7);
                    // read players[9]
                    playersIndex9 = getFromList(players, 9);
                    // read players[0]
                    playersIndex0 = getFromList(players, 0);
                    // read players[1]
                    playersIndex1 = getFromList(players, 1);
                    // read players[3]
                    playersIndex3 = getFromList(players, 3);
                    // read players[5]
                    playersIndex5 = getFromList(players, 5);
                    // read players[6]
                    playersIndex6 = getFromList(players, 6);
                    // read players[10]
                    playersIndex1011 = getFromList(players, 10);
                    // read players[8]
                    playersIndex8 = getFromList(players, 8);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two-player row takes 9 first and 8 second, and the three-player row takes 6, 10
            // and 7 as players one to three. The five-player row takes 1, 2, 5, 3 and 4 as players
            // one to five, so places three to five are not in index order. The bottom row gets 0.
            // Example: a 6-player list holds indexes 0 to 5, so it fills only the five-player row
            // and the bottom row.
            this.rowOne.setSecondPlayer(playersIndex8);
            this.rowOne.setFirstPlayer(playersIndex9);
            this.rowTwo.setPlayerThree(playersIndex7);
            this.rowTwo.setPlayerTwo(playersIndex1011);
            this.rowTwo.setPlayerOne(playersIndex6);
            this.rowThree.setPlayerFive(playersIndex4);
            this.rowThree.setPlayerTwo(playersIndex2);
            this.rowThree.setPlayerFour(playersIndex3);
            this.rowThree.setPlayerOne(playersIndex1);
            this.rowThree.setPlayerThree(playersIndex5);
            this.rowFour.setPlayer(playersIndex0);
        }
        // Rows run after their setters so they bind this pass's players.
        executeBindingsOn(rowOne);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowThree);
        executeBindingsOn(rowFour);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): players
        flag 1 (0x2L): null
    flag mapping end*/
}
