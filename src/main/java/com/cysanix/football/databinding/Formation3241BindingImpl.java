/*
 * Implements the 3241 formation binding, sharing out an eleven-player list among five child
 * bindings that are included into five slot containers. The include table drives mapBindings, the
 * constructor keeps each container and child, and setPlayers stores the list and raises bit 0x1.
 * executeBindings fetches players 0 to 10, passes each to one child setter and then executes every
 * child's bindings in the same pass. invalidateAll and hasPendingBindings also cover the children,
 * so a parent rebind or pending check takes in the whole formation.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public class Formation3241BindingImpl extends Formation3241Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 to 5 are the containers and 6 to 10 are the
        // children. Container 1 holds a one-player child at 6, container 2 the four-player child
        // at 7, container 3 the two-player child at 8, container 4 the three-player child at 9 and
        // container 5 another one-player child at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, new String[] {"layout_formation_centre_three"},
                new int[] {9},
                new int[] {R.layout.layout_formation_centre_three});
        sIncludes.setIncludes(2, new String[] {"layout_formation_centre_four"},
                new int[] {7},
                new int[] {R.layout.layout_formation_centre_four});
        sIncludes.setIncludes(3, new String[] {"layout_formation_centre_two"},
                new int[] {8},
                new int[] {R.layout.layout_formation_centre_two});
        sIncludes.setIncludes(5, new String[] {"layout_formation_centre_one"},
                new int[] {10},
                new int[] {R.layout.layout_formation_centre_one});
        sIncludes.setIncludes(1, new String[] {"layout_formation_centre_one"},
                new int[] {6},
                new int[] {R.layout.layout_formation_centre_one});
        // No views are looked up by plain id; everything bound is tagged or included.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout slotOneContainer;
    @NonNull
    private final OnePlayerBinding centreOneTopBinding;
    @NonNull
    private final RelativeLayout slotTwoContainer;
    @NonNull
    private final FourPlayerBinding centreFourBinding;
    @NonNull
    private final RelativeLayout slotThreeContainer;
    @NonNull
    private final BaseFormationPairBinding centreTwoBinding;
    @NonNull
    private final RelativeLayout slotFourContainer;
    @NonNull
    private final ThreePlayerBinding centreThreeBinding;
    @NonNull
    private final RelativeLayout slotFiveContainer;
    @NonNull
    private final OnePlayerBinding centreOneBottomBinding;

    // holder for activated future flag values
    private long mDirtyFlags = -1L;

    public Formation3241BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Formation3241BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.slotOneContainer = ((RelativeLayout) bindings[1]);
        this.slotOneContainer.setTag(null);
        // Each cast must match the layout the include table assigns to that index;
        // setContainedBinding links the child to this binding.
        this.centreOneTopBinding = (OnePlayerBinding) bindings[6];
        setContainedBinding(this.centreOneTopBinding);
        this.slotTwoContainer = ((RelativeLayout) bindings[2]);
        this.slotTwoContainer.setTag(null);
        this.centreFourBinding = (FourPlayerBinding) bindings[7];
        setContainedBinding(this.centreFourBinding);
        this.slotThreeContainer = ((RelativeLayout) bindings[3]);
        this.slotThreeContainer.setTag(null);
        this.centreTwoBinding = (BaseFormationPairBinding) bindings[8];
        setContainedBinding(this.centreTwoBinding);
        this.slotFourContainer = ((RelativeLayout) bindings[4]);
        this.slotFourContainer.setTag(null);
        this.centreThreeBinding = (ThreePlayerBinding) bindings[9];
        setContainedBinding(this.centreThreeBinding);
        this.slotFiveContainer = ((RelativeLayout) bindings[5]);
        this.slotFiveContainer.setTag(null);
        this.centreOneBottomBinding = (OnePlayerBinding) bindings[10];
        setContainedBinding(this.centreOneBottomBinding);
        setRootTag(root);
        // invalidate target to trigger re-binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks full invalidation and bit 0x1 a new list; both are covered by the 0x3
            // test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full rebind refreshes every slot.
        centreOneTopBinding.invalidateAll();
        centreFourBinding.invalidateAll();
        centreTwoBinding.invalidateAll();
        centreThreeBinding.invalidateAll();
        centreOneBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the parent has no pending flags; the first child still waiting ends
        // the check with true.
        if (centreOneTopBinding.hasPendingBindings()) {
            return true;
        }
        if (centreFourBinding.hasPendingBindings()) {
            return true;
        }
        if (centreTwoBinding.hasPendingBindings()) {
            return true;
        }
        if (centreThreeBinding.hasPendingBindings()) {
            return true;
        }
        if (centreOneBottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // Unchecked generic cast: elements of the wrong type surface as ClassCastException
            // only when executeBindings reads them as Player.
            setPlayers((List<Player>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayers(@Nullable List<Player> players) {
        // The list is assigned before the bit is raised, so the rebind requested afterwards reads
        // it.
        this.formationPlayers = players;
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
            // Snapshot-and-clear under the lock lets a concurrent setPlayers re-flag work for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Player> players = formationPlayers;
        Player playerTwo = null;

        Player playerTen = null;
        Player playerNine = null;
        Player playerFive = null;
        Player playerFour1 = null;
        Player playerSeven = null;
        Player playerSix = null;
        Player playerEight = null;
        Player playerTwo1 = null;
        Player playerFour2 = null;
        Player playerOne1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the list is null, every child setter below receives null. When it is non-null
            // but holds fewer than eleven entries, List.get throws IndexOutOfBoundsException.
            if (players != null) {
                // The local names do not match the indexes (playerEight holds 8, but playerTwo
                // holds 10), so follow each get argument.
                playerTwo1 = players.get(2);
                playerFour2 = players.get(4);
                playerOne1 = players.get(7);
                playerFive = players.get(9);
                playerNine = players.get(0);
                playerTen = players.get(1);
                playerFour1 = players.get(3);
                playerSeven = players.get(5);
                playerSix = players.get(6);
                playerTwo = players.get(10);
                playerEight = players.get(8);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // By list index: the top single gets 8; the four-player child gets 6, 7, 9 and 10 as
            // players one to four; the pair gets 1 as first and 2 as second; the three-player
            // child gets 5, 3 and 4 as players one to three; the bottom single gets 0. All indexes
            // from 0 to 10 appear once.
            this.centreOneTopBinding.setPlayer(playerEight);
            this.centreFourBinding.setPlayerTwo(playerOne1);
            this.centreFourBinding.setPlayerFour(playerTwo);
            this.centreFourBinding.setPlayerOne(playerSix);
            this.centreFourBinding.setPlayerThree(playerFive);
            this.centreTwoBinding.setSecondPlayer(playerTwo1);
            this.centreTwoBinding.setFirstPlayer(playerTen);
            this.centreThreeBinding.setPlayerThree(playerFour2);
            this.centreThreeBinding.setPlayerTwo(playerFour1);
            this.centreThreeBinding.setPlayerOne(playerSeven);
            this.centreOneBottomBinding.setPlayer(playerNine);
        }
        // Each child's bindings run immediately, in container order, so its views show the new
        // players within this pass.
        executeBindingsOn(centreOneTopBinding);
        executeBindingsOn(centreFourBinding);
        executeBindingsOn(centreTwoBinding);
        executeBindingsOn(centreThreeBinding);
        executeBindingsOn(centreOneBottomBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to handle, so it always reports no
        // change.
        return false;
    }

}
