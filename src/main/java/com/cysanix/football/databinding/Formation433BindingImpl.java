/*
 * Binds a player list onto layout_formation_433: a root LinearLayout with four RelativeLayout
 * containers, each hosting an included section. setPlayers stores the list and schedules a pass,
 * and executeBindings reads up to eleven fixed indices and hands each player to a section setter
 * before running the sections' bindings. Unlike lists read with List.get, a list shorter than
 * eleven entries is accepted and leaves the missing slots empty. invalidateAll and
 * hasPendingBindings reach into the four sections, and the dirty flags are guarded by
 * synchronizing on the binding.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public class Formation433BindingImpl extends Formation433Binding  {

    /**
     * Maps containers 1 to 4 to their included layouts and to bindings slots 5 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, containers 1 to 4, includes 5 to 8. The same count goes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_formation_centre_three"},
            new int[] {5},
            new int[] {R.layout.layout_formation_centre_three});
        sIncludes.setIncludes(3, 
            new String[] {"layout_formation_centre_four"},
            new int[] {7},
            new int[] {R.layout.layout_formation_centre_four});
        sIncludes.setIncludes(4, 
            new String[] {"layout_formation_centre_one"},
            new int[] {8},
            new int[] {R.layout.layout_formation_centre_one});
        // Containers 1 and 2 both include layout_formation_centre_three, so the first two sections
        // are both ThreePlayerBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_formation_centre_three"},
            new int[] {6},
            new int[] {R.layout.layout_formation_centre_three});
        // No id lookups beyond the includes are needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout slotOneContainer;
    @NonNull
    private final ThreePlayerBinding lineOneSection;
    @NonNull
    private final android.widget.RelativeLayout slotTwoContainer;
    @NonNull
    private final ThreePlayerBinding lineTwoSection;
    @NonNull
    private final android.widget.RelativeLayout slotThreeContainer;
    @NonNull
    private final FourPlayerBinding lineThreeSection;
    @NonNull
    private final android.widget.RelativeLayout slotFourContainer;
    @NonNull
    private final OnePlayerBinding lineFourSection;

    // 0x1: players changed, 0x2: everything invalidated
    private long dirtyFlags = -1;
    public Formation433BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the inflated tree, and the private constructor
        // casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Formation433BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.slotOneContainer = (android.widget.RelativeLayout) bindings[1];
        this.slotOneContainer.setTag(null);
        this.lineOneSection = (ThreePlayerBinding) bindings[5];
        // Makes this binding the section's container, so rebinds the section requests are
        // scheduled here.
        setContainedBinding(this.lineOneSection);
        this.slotTwoContainer = (android.widget.RelativeLayout) bindings[2];
        this.slotTwoContainer.setTag(null);
        this.lineTwoSection = (ThreePlayerBinding) bindings[6];
        setContainedBinding(this.lineTwoSection);
        this.slotThreeContainer = (android.widget.RelativeLayout) bindings[3];
        this.slotThreeContainer.setTag(null);
        this.lineThreeSection = (FourPlayerBinding) bindings[7];
        setContainedBinding(this.lineThreeSection);
        this.slotFourContainer = (android.widget.RelativeLayout) bindings[4];
        this.slotFourContainer.setTag(null);
        this.lineFourSection = (OnePlayerBinding) bindings[8];
        setContainedBinding(this.lineFourSection);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Comes after all four section fields are set, because it invalidates each of them; the
        // flags go from -1 to 0x2 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites the flags, since executeBindings masks both bits
                // together.
                dirtyFlags = 0x2L;
        }
        lineOneSection.invalidateAll();
        lineTwoSection.invalidateAll();
        lineThreeSection.invalidateAll();
        lineFourSection.invalidateAll();
        // One pass for the parent and the four sections.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags come first, under the lock, then each section in order
            // until one reports work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (lineOneSection.hasPendingBindings()) {
            return true;
        }
        if (lineTwoSection.hasPendingBindings()) {
            return true;
        }
        if (lineThreeSection.hasPendingBindings()) {
            return true;
        }
        if (lineFourSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 routes to setPlayers, and any other id returns false. A value that is not a
        // List throws ClassCastException here.
        if (15 == variableId) {
            setPlayers((java.util.List<com.cysanix.football.data.match.model.Player>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayers(@Nullable java.util.List<com.cysanix.football.data.match.model.Player> Players) {
        // Written without the lock; executeBindings binds whatever list is present when it runs.
        this.mPlayers = Players;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the change callback for id 15, then schedules a pass, so repeated calls before it
        // bind only the last list.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomically takes and clears the flags, so a list set during this pass raises a bit for a
        // new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<com.cysanix.football.data.match.model.Player> players = this.mPlayers;
        com.cysanix.football.data.match.model.Player playersFive = null;
        com.cysanix.football.data.match.model.Player playersEleven = null;
        com.cysanix.football.data.match.model.Player playersThree = null;
        com.cysanix.football.data.match.model.Player playersFour = null;
        com.cysanix.football.data.match.model.Player playersNine = null;
        com.cysanix.football.data.match.model.Player playersTwo = null;
        com.cysanix.football.data.match.model.Player playersOne = null;
        com.cysanix.football.data.match.model.Player playersSeven = null;
        com.cysanix.football.data.match.model.Player playersTen = null;
        com.cysanix.football.data.match.model.Player playersSix = null;
        com.cysanix.football.data.match.model.Player playersEight = null;

        // Either the players bit or the invalidate bit under mask 0x3 triggers a full re-read. For
        // example, a five-entry list fills lineFourSection from entry 0, lineThreeSection players
        // one to three from entries 1, 2 and 4, and lineTwoSection player three from entry 3;
        // every other slot is bound to null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null list sets every slot to null. In a non-null list any index past the end
                // gives a null player. Entries past index 10 are ignored.
                if (players != null) {
                    // read players[9]
                    playersFive = getFromList(players, 9);
                    // read players[0]
                    playersEleven = getFromList(players, 0);
                    // read players[4]
                    playersThree = getFromList(players, 4);
                    // read players[7]
                    playersFour = getFromList(players, 7);
                    // read players[2]
                    playersNine = getFromList(players, 2);
                    // read players[5]
                    playersTwo = getFromList(players, 5);
                    // read players[1]
                    playersOne = getFromList(players, 1);
                    // read players[6]
                    playersSeven = getFromList(players, 6);
                    // read players[10]
                    playersTen = getFromList(players, 10);
                    // read players[3]
                    playersSix = getFromList(players, 3);
                    // read players[8]
                    playersEight = getFromList(players, 8);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Index-to-section map: section one gets entries 9, 10 and 8 as players one to three,
            // section two entries 6, 7 and 3, section three entries 1, 2, 4 and 5 as players one
            // to four, and section four entry 0.
            this.lineOneSection.setPlayerThree(playersEight);
            this.lineOneSection.setPlayerTwo(playersTen);
            this.lineOneSection.setPlayerOne(playersFive);
            this.lineTwoSection.setPlayerThree(playersSix);
            this.lineTwoSection.setPlayerTwo(playersFour);
            this.lineTwoSection.setPlayerOne(playersSeven);
            this.lineThreeSection.setPlayerTwo(playersNine);
            this.lineThreeSection.setPlayerFour(playersTwo);
            this.lineThreeSection.setPlayerOne(playersOne);
            this.lineThreeSection.setPlayerThree(playersThree);
            this.lineFourSection.setPlayer(playersEleven);
        }
        // Binds each section right away, after its setters, so the new players reach its views in
        // this same pass.
        executeBindingsOn(lineOneSection);
        executeBindingsOn(lineTwoSection);
        executeBindingsOn(lineThreeSection);
        executeBindingsOn(lineFourSection);
    }
}
