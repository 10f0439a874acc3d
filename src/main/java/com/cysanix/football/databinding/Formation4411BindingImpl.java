/*
 * Binds one list of players onto five stacked rows, each a slot view holding an included row
 * binding, eleven places in all. Slots one, two and five hold rows that take one player, and slots
 * three and four hold rows that take four. setPlayers stores the list, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later reads list indexes 0 to 10, hands each player to a fixed
 * place in a row, then runs each row's own bindings. The dirty mask is guarded by this object's
 * lock, and 0x2 marks a full invalidation that invalidateAll also passes down to the rows.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public class Formation4411BindingImpl extends Formation4411Binding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized for 11 binding indexes: 0 is the root container, 1 to 5 are the slot views and 6
        // to 10 are the included rows. For example, slot 5 holds a one-player row stored at
        // bindings[10].
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(5, new String[] {"layout_formation_centre_one"}, new int[] {10}, new int[] {R.layout.layout_formation_centre_one});
        includes.setIncludes(4, new String[] {"layout_formation_centre_four"}, new int[] {9}, new int[] {R.layout.layout_formation_centre_four});
        includes.setIncludes(2, new String[] {"layout_formation_centre_one"}, new int[] {7}, new int[] {R.layout.layout_formation_centre_one});
        includes.setIncludes(3, new String[] {"layout_formation_centre_four"}, new int[] {8}, new int[] {R.layout.layout_formation_centre_four});
        includes.setIncludes(1, new String[] {"layout_formation_centre_one"}, new int[] {6}, new int[] {R.layout.layout_formation_centre_one});
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.RelativeLayout slotOne;
    private final com.cysanix.football.databinding.OnePlayerBinding rowOne;
    private final android.widget.RelativeLayout slotTwo;
    private final com.cysanix.football.databinding.OnePlayerBinding rowTwo;
    private final android.widget.RelativeLayout slotThree;
    private final com.cysanix.football.databinding.FourPlayerBinding rowThree;
    private final android.widget.RelativeLayout slotFour;
    private final com.cysanix.football.databinding.FourPlayerBinding rowFour;
    private final android.widget.RelativeLayout slotFive;
    private final com.cysanix.football.databinding.OnePlayerBinding rowFive;

    public Formation4411BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 11 entries in index order, which the
        // private constructor casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private Formation4411BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so edits inside the list or a Player
        // are not seen until setPlayers runs again.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding used to find this view while mapping; each slot view is
        // cleared the same way.
        this.container.setTag(null);
        this.slotOne = (android.widget.RelativeLayout) bindings[1];
        this.slotOne.setTag(null);
        this.rowOne = (com.cysanix.football.databinding.OnePlayerBinding) bindings[6];
        // Registers this binding as the row's parent, so rebinds the row requests are routed
        // through this binding.
        setContainedBinding(this.rowOne);
        this.slotTwo = (android.widget.RelativeLayout) bindings[2];
        this.slotTwo.setTag(null);
        this.rowTwo = (com.cysanix.football.databinding.OnePlayerBinding) bindings[7];
        setContainedBinding(this.rowTwo);
        this.slotThree = (android.widget.RelativeLayout) bindings[3];
        this.slotThree.setTag(null);
        this.rowThree = (com.cysanix.football.databinding.FourPlayerBinding) bindings[8];
        setContainedBinding(this.rowThree);
        this.slotFour = (android.widget.RelativeLayout) bindings[4];
        this.slotFour.setTag(null);
        this.rowFour = (com.cysanix.football.databinding.FourPlayerBinding) bindings[9];
        setContainedBinding(this.rowFour);
        this.slotFive = (android.widget.RelativeLayout) bindings[5];
        this.slotFive.setTag(null);
        this.rowFive = (com.cysanix.football.databinding.OnePlayerBinding) bindings[10];
        setContainedBinding(this.rowFive);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every row, with null players if no list
        // has been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated too, so its views rebind even when the player it receives is
        // unchanged.
        rowOne.invalidateAll();
        rowTwo.invalidateAll();
        rowThree.invalidateAll();
        rowFour.invalidateAll();
        rowFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the rows are asked in order only after
            // that, and the first true answer ends the check.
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
        if (rowFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15, the one setPlayers reports through notifyPropertyChanged, is accepted; any
        // other id changes nothing and returns false.
        if (15 == variableId) {
            setPlayers((List<Player>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayers(List<Player> Players) {
        this.players = Players;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setPlayers call during this pass
        // sets a fresh bit and gets its own pass.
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

        // With neither bit set all eleven locals stay null and the row setters below are skipped
        // as well, so the rows keep their last players.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null list leaves every player null; otherwise List.get is used, so a non-null
                // list with fewer than 11 entries throws IndexOutOfBoundsException, and entries
                // past index 10 are never read.
                if (players != null) {
                    // read players[2]
                    playersIndex2 = players.get(2);
                    // read players[4]
                    playersIndex4 = players.get(4);
                    // read players[7]
                    playersIndex7 = players.get(7);
                    // read players[9]
                    playersIndex9 = players.get(9);
                    // read players[0]
                    playersIndex0 = players.get(0);
                    // read players[1]
                    playersIndex1 = players.get(1);
                    // read players[3]
                    playersIndex3 = players.get(3);
                    // read players[5]
                    playersIndex5 = players.get(5);
                    // read players[6]
                    playersIndex6 = players.get(6);
                    // read players[10]
                    playersIndex1011 = players.get(10);
                    // read players[8]
                    playersIndex8 = players.get(8);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Fixed placement: index 8 goes to the top row and 9 to the second. Indexes 6, 10, 3
            // and 7 fill places one to four of the third row, and 1, 2, 4 and 5 fill places one to
            // four of the fourth. Index 0 goes to the bottom row.
            this.rowOne.setPlayer(playersIndex8);
            this.rowTwo.setPlayer(playersIndex9);
            this.rowThree.setPlayerTwo(playersIndex1011);
            this.rowThree.setPlayerFour(playersIndex7);
            this.rowThree.setPlayerOne(playersIndex6);
            this.rowThree.setPlayerThree(playersIndex3);
            this.rowFour.setPlayerTwo(playersIndex2);
            this.rowFour.setPlayerFour(playersIndex5);
            this.rowFour.setPlayerOne(playersIndex1);
            this.rowFour.setPlayerThree(playersIndex4);
            this.rowFive.setPlayer(playersIndex0);
        }
        executeBindingsOn(rowOne);
        executeBindingsOn(rowTwo);
        executeBindingsOn(rowThree);
        executeBindingsOn(rowFour);
        executeBindingsOn(rowFive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): players
        flag 1 (0x2L): null
    flag mapping end*/
}
