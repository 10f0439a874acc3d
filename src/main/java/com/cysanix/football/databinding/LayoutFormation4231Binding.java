/*
 * Binds a players list onto a single, a trio, a pair, a quartet and a single, each included inside
 * one of five RelativeLayout containers under a LinearLayout root. setPlayers records the list and
 * sets dirty bit 0x1. invalidateAll sets 0x2 and cascades to the includes. executeBindings
 * captures and clears the bits and, if either is set, reads list indices 0 to 10. It then calls
 * one setter per index on the matching include and executes each include's own bindings.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public class LayoutFormation4231Binding extends Formation4231Binding {

    /**
     * Maps each container index to the include it holds and that include's slot in the bindings
     * array; built in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are looked up by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView4;
    private final RelativeLayout mboundView5;
    
    /**
     * Include bindings in container order: single, trio, pair, quartet, single.
     */
    private final OnePlayerBinding mboundView6;
    
    private final ThreePlayerBinding mboundView7;
    
    private final BaseFormationPairBinding mboundView8;
    
    private final FourPlayerBinding mboundView9;
    
    private final OnePlayerBinding mboundView10;
    
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 0 to 10: root, containers 1 to 5, then includes 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Container 2 holds layout_formation_centre_three in slot 7, matching the
        // ThreePlayerBinding cast on bindings[7]. Container 3's layout_formation_centre_two goes
        // to slot 8.
        sIncludes.setIncludes(2, new String[]{"layout_formation_centre_three"}, new int[]{7}, new int[]{R.layout.layout_formation_centre_three});
        sIncludes.setIncludes(3, new String[]{"layout_formation_centre_two"}, new int[]{8}, new int[]{R.layout.layout_formation_centre_two});
        sIncludes.setIncludes(1, new String[]{"layout_formation_centre_one"}, new int[]{6}, new int[]{R.layout.layout_formation_centre_one});
        sIncludes.setIncludes(4, new String[]{"layout_formation_centre_four"}, new int[]{9}, new int[]{R.layout.layout_formation_centre_four});
        sIncludes.setIncludes(5, new String[]{"layout_formation_centre_one"}, new int[]{10}, new int[]{R.layout.layout_formation_centre_one});
        sViewsWithIds = null;
    }

    public LayoutFormation4231Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven entries from the inflated tree with sIncludes, and the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFormation4231Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has anything to observe.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (OnePlayerBinding) bindings[6];
        // Registers the include's binding as a child of this one, as is done for each of the five
        // includes.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ThreePlayerBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (BaseFormationPairBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (FourPlayerBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (OnePlayerBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        // Ties this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Requests an initial full rebind so every include is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 on its own already triggers a full rebind.
                mDirtyFlags = 0x2L;
        }

        // The includes are invalidated too, so their own bindings rerun in full.
        this.mboundView6.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, under the lock; then the includes in order, stopping at the first one
        // with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if(this.mboundView6.hasPendingBindings()) {
            return true;
        }
        if(this.mboundView7.hasPendingBindings()) {
            return true;
        }
        if(this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if(this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if(this.mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 15 returns false and changes nothing.
        if (15 == variableId) {
            // A value that is not a List throws ClassCastException here. A List of the wrong
            // element type is caught only when executeBindings assigns an element to a Player
            // local.
            setPlayers((List<Player>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps the reference without copying. An in-place edit to the list shows only after another
     * setPlayers or invalidateAll() call sets a flag.
     */
    public void setPlayers(List<Player> Players) {
        this.mPlayers = Players;
        synchronized(this) {
            // OR keeps a pending 0x2; both bits lead executeBindings down the same path.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 15 before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear together under the lock, so a setPlayers that lands during binding is
            // handled by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once, so all eleven reads use the same list.
        java.util.List<Player> Players = mPlayers;
        Player playersGet8Players = null;
        Player playersGet4Players = null;
        Player playersGet7Players = null;
        Player playersGet2Players = null;
        Player playersGet9Players = null;
        Player playersGet0Players = null;
        Player playersGet1Players = null;
        Player playersGet3Players = null;
        Player playersGet5Players = null;
        Player playersGet6Players = null;
        Player playersGet10Players = null;

        // 0x3 covers the players bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves every include set to null. A non-null list needs at least 11
                // entries, or List.get throws IndexOutOfBoundsException.
                if (Players != null) {
                    // read players.get(8)
                    playersGet8Players = Players.get(8);
                    // read players.get(4)
                    playersGet4Players = Players.get(4);
                    // read players.get(7)
                    playersGet7Players = Players.get(7);
                    // read players.get(2)
                    playersGet2Players = Players.get(2);
                    // read players.get(9)
                    playersGet9Players = Players.get(9);
                    // read players.get(0)
                    playersGet0Players = Players.get(0);
                    // read players.get(1)
                    playersGet1Players = Players.get(1);
                    // read players.get(3)
                    playersGet3Players = Players.get(3);
                    // read players.get(5)
                    playersGet5Players = Players.get(5);
                    // read players.get(6)
                    playersGet6Players = Players.get(6);
                    // read players.get(10)
                    playersGet10Players = Players.get(10);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Traced mapping: slot 6 gets 8; the trio gets 6, 10 and 9 as players one to three;
            // the pair gets 7 first and 3 second; the quartet gets 1, 2, 4 and 5; slot 10 gets 0.
            this.mboundView6.setPlayer(playersGet8Players);
            this.mboundView7.setPlayerThree(playersGet9Players);
            this.mboundView7.setPlayerTwo(playersGet10Players);
            this.mboundView7.setPlayerOne(playersGet6Players);
            this.mboundView8.setSecondPlayer(playersGet3Players);
            this.mboundView8.setFirstPlayer(playersGet7Players);
            this.mboundView9.setPlayerTwo(playersGet2Players);
            this.mboundView9.setPlayerFour(playersGet5Players);
            this.mboundView9.setPlayerOne(playersGet1Players);
            this.mboundView9.setPlayerThree(playersGet4Players);
            this.mboundView10.setPlayer(playersGet0Players);
        }
        // Executed whether or not any flag was set, so includes with their own pending changes
        // still bind.
        executeBindingsOn(this.mboundView6);
        executeBindingsOn(this.mboundView7);
        executeBindingsOn(this.mboundView8);
        executeBindingsOn(this.mboundView9);
        executeBindingsOn(this.mboundView10);
    }
    /* flag mapping
        flag 0 (0x1L): players
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
