/*
 * Fills the four slots of the layout_formation_343 view from one list of eleven players. Slots 1
 * and 3 each hold a three-player sub-binding, slot 2 a four-player one, and slot 4 a single
 * player. setPlayers and invalidateAll only set dirty bits and request a pass. executeBindings
 * then takes and clears the bits under the lock, reads the list through getFromList, sets each
 * sub-binding position, and executes the sub-bindings.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public class Formation343BindingImpl extends Formation343Binding  {

    /**
     * Slot N includes a sub-binding stored at index N plus 4; for example, slot 2 includes
     * layout_formation_centre_four at index 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine entries: the root at 0, slots 1 to 4, and their sub-bindings at 5 to 8.
        // Four slots hold eleven players because 3 + 4 + 3 + 1 = 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_formation_centre_three"}, new int[] {5}, new int[] {R.layout.layout_formation_centre_three});
        sIncludes.setIncludes(4, new String[] {"layout_formation_centre_one"}, new int[] {8}, new int[] {R.layout.layout_formation_centre_one});
        sIncludes.setIncludes(2, new String[] {"layout_formation_centre_four"}, new int[] {6}, new int[] {R.layout.layout_formation_centre_four});
        sIncludes.setIncludes(3, new String[] {"layout_formation_centre_three"}, new int[] {7}, new int[] {R.layout.layout_formation_centre_three});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout slot1Layout;
    private final com.cysanix.football.databinding.ThreePlayerBinding topCentreBinding;
    private final android.widget.RelativeLayout slot2Layout;
    private final com.cysanix.football.databinding.FourPlayerBinding leftCentreBinding;
    private final android.widget.RelativeLayout slot3Layout;
    private final com.cysanix.football.databinding.ThreePlayerBinding midCentreBinding;
    private final android.widget.RelativeLayout slot4Layout;
    private final com.cysanix.football.databinding.OnePlayerBinding bottomCentreBinding;

    /**
     * This is the only method that reads the players field. It copies the field once so every
     * lookup in a pass uses the same list.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block keeps a concurrent setPlayers bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.cysanix.football.data.match.model.Player> playersObj = players;
        com.cysanix.football.data.match.model.Player playersPlayer10 = null;
        com.cysanix.football.data.match.model.Player playersPlayer4 = null;
        com.cysanix.football.data.match.model.Player playersPlayer7 = null;
        com.cysanix.football.data.match.model.Player playersPlayer9 = null;
        com.cysanix.football.data.match.model.Player playersPlayer8 = null;
        com.cysanix.football.data.match.model.Player playersPlayer0 = null;
        com.cysanix.football.data.match.model.Player playersPlayer6 = null;
        com.cysanix.football.data.match.model.Player playersPlayer1 = null;
        com.cysanix.football.data.match.model.Player playersPlayer2 = null;
        com.cysanix.football.data.match.model.Player playersPlayer3 = null;
        com.cysanix.football.data.match.model.Player playersPlayer5 = null;

        // Either bit 0x1 from setPlayers or bit 0x2 from invalidateAll triggers the read; the same
        // 0x3 mask guards the setters below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves all locals null and clears every slot. In a non-null list
                // any index past the end gives a null player; for example, a 10-player list
                // leaves get(10) empty.
                if (playersObj != null) {
                    // read players.get(2)
                    playersPlayer2 = getFromList(playersObj, 2);
                    // read players.get(4)
                    playersPlayer4 = getFromList(playersObj, 4);
                    // read players.get(7)
                    playersPlayer7 = getFromList(playersObj, 7);
                    // read players.get(9)
                    playersPlayer9 = getFromList(playersObj, 9);
                    // read players.get(0)
                    playersPlayer0 = getFromList(playersObj, 0);
                    // read players.get(1)
                    playersPlayer1 = getFromList(playersObj, 1);
                    // read players.get(3)
                    playersPlayer3 = getFromList(playersObj, 3);
                    // read players.get(5)
                    playersPlayer5 = getFromList(playersObj, 5);
                    // read players.get(6)
                    playersPlayer6 = getFromList(playersObj, 6);
                    // read players.get(10)
                    playersPlayer10 = getFromList(playersObj, 10);
                    // read players.get(8)
                    playersPlayer8 = getFromList(playersObj, 8);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Index 0 goes to slot 4. Indexes 1, 2, 6 and 7 go to the four in slot 2 as players
            // one to four. Indexes 5, 3 and 4 go to the three in slot 3, and 9, 10 and 8 go to the
            // three in slot 1, each as players one to three. A missing index 10 therefore shows up
            // as slot 1's second player.
            this.bottomCentreBinding.setPlayer(playersPlayer0);
            this.leftCentreBinding.setPlayerTwo(playersPlayer2);
            this.leftCentreBinding.setPlayerFour(playersPlayer7);
            this.leftCentreBinding.setPlayerOne(playersPlayer1);
            this.leftCentreBinding.setPlayerThree(playersPlayer6);
            this.midCentreBinding.setPlayerThree(playersPlayer4);
            this.midCentreBinding.setPlayerTwo(playersPlayer3);
            this.midCentreBinding.setPlayerOne(playersPlayer5);
            this.topCentreBinding.setPlayerThree(playersPlayer8);
            this.topCentreBinding.setPlayerTwo(playersPlayer10);
            this.topCentreBinding.setPlayerOne(playersPlayer9);
        }
        // Runs after the setters so each child applies its new players in this pass. It also runs
        // with no bits set, since a child can be dirty on its own.
        executeBindingsOn(topCentreBinding);
        executeBindingsOn(leftCentreBinding);
        executeBindingsOn(midCentreBinding);
        executeBindingsOn(bottomCentreBinding);
    }


    public Formation343BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the 9-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Formation343BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.slot1Layout = (android.widget.RelativeLayout) bindings[1];
        this.slot1Layout.setTag(null);
        this.topCentreBinding = (com.cysanix.football.databinding.ThreePlayerBinding) bindings[5];
        // Makes this binding the container of the included one.
        setContainedBinding(this.topCentreBinding);
        this.slot2Layout = (android.widget.RelativeLayout) bindings[2];
        this.slot2Layout.setTag(null);
        this.leftCentreBinding = (com.cysanix.football.databinding.FourPlayerBinding) bindings[6];
        setContainedBinding(this.leftCentreBinding);
        this.slot3Layout = (android.widget.RelativeLayout) bindings[3];
        this.slot3Layout.setTag(null);
        this.midCentreBinding = (com.cysanix.football.databinding.ThreePlayerBinding) bindings[7];
        setContainedBinding(this.midCentreBinding);
        this.slot4Layout = (android.widget.RelativeLayout) bindings[4];
        this.slot4Layout.setTag(null);
        this.bottomCentreBinding = (com.cysanix.football.databinding.OnePlayerBinding) bindings[8];
        setContainedBinding(this.bottomCentreBinding);
        setRootTag(root);
        // Last on purpose: it calls invalidateAll on all four sub-binding fields, which must
        // already be set.
        invalidateAll();
    }

    /**
     * Requests a full rebind here and in the four sub-bindings. Assigning 0x2 rather than OR-ing
     * discards a pending 0x1, which has no effect because 0x2 alone passes the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topCentreBinding.invalidateAll();
        leftCentreBinding.invalidateAll();
        midCentreBinding.invalidateAll();
        bottomCentreBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding holds unprocessed bits or any of the four sub-bindings has
     * pending work; the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topCentreBinding.hasPendingBindings()) {
            return true;
        }
        if (leftCentreBinding.hasPendingBindings()) {
            return true;
        }
        if (midCentreBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomCentreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 15, the id setPlayers reports in notifyPropertyChanged, and forwards the
     * value there; other ids change nothing and return false. A value that is not a List fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPlayers((java.util.List<com.cysanix.football.data.match.model.Player>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so the same list passed twice still flags bit 0x1, notifies
     * property 15 and schedules a re-read.
     */
    public void setPlayers(java.util.List<com.cysanix.football.data.match.model.Player> Players) {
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): players
        flag 1 (0x2L): null
    flag mapping end*/
}
