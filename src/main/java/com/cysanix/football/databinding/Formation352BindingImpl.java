/*
 * Binds an eleven-player list to a four-row layout in which each row is an included layout with
 * its own binding. setPlayers stores the list and sets bit 0, and invalidateAll sets bit 1 and
 * invalidates all four rows. Each of them then requests a rebind. executeBindings takes and clears
 * the flags under the instance lock, looks up indices 0 to 10 with getFromList, gives each player
 * to a row slot, and flushes every row binding.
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

public class Formation352BindingImpl extends Formation352Binding {

  /**
   * Links container slots 1 to 4 to their included layouts and to array slots 5 to 8, which hold
   * the row bindings. The size of 9 equals the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private final RelativeLayout containerOne;
  private final BaseFormationPairBinding rowOne;
  private final RelativeLayout containerTwo;
  private final FivePlayerBinding rowTwo;
  private final RelativeLayout containerThree;
  private final ThreePlayerBinding rowThree;
  private final RelativeLayout containerFour;
  private final OnePlayerBinding rowFour;

  // bit 0: players changed, bit 1: everything invalidated
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(3, new String[]{"layout_formation_centre_three"}, new int[]{7}, new int[]{R.layout.layout_formation_centre_three});
    sIncludes.setIncludes(4, new String[]{"layout_formation_centre_one"}, new int[]{8}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(2, new String[]{"layout_formation_centre_five"}, new int[]{6}, new int[]{R.layout.layout_formation_centre_five});
    sIncludes.setIncludes(1, new String[]{"layout_formation_centre_two"}, new int[]{5}, new int[]{R.layout.layout_formation_centre_two});
    sViewsWithIds = null;
  }

  public Formation352BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fills a 9-entry array: slot 0 is the root LinearLayout, 1 to 4 are the containers, and 5 to
    // 8 are the row bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private Formation352BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Overwritten by invalidateAll before the constructor returns.
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerOne = (RelativeLayout) bindings[1];
    this.containerOne.setTag(null);
    this.rowOne = (BaseFormationPairBinding) bindings[5];
    // Registers the included row as a child binding.
    setContainedBinding(this.rowOne);
    this.containerTwo = (RelativeLayout) bindings[2];
    this.containerTwo.setTag(null);
    this.rowTwo = (FivePlayerBinding) bindings[6];
    setContainedBinding(this.rowTwo);
    this.containerThree = (RelativeLayout) bindings[3];
    this.containerThree.setTag(null);
    this.rowThree = (ThreePlayerBinding) bindings[7];
    setContainedBinding(this.rowThree);
    this.containerFour = (RelativeLayout) bindings[4];
    this.containerFour.setTag(null);
    this.rowFour = (OnePlayerBinding) bindings[8];
    setContainedBinding(this.rowFour);
    setRootTag(root);
    // Queues an initial full pass so the rows are filled even before any list arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Plain assignment drops a pending bit 0, which is harmless because bit 1 alone passes
          // the 0x3 mask.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Only reached when this binding's own flags are clear. The rows are then asked in order,
    // stopping at the first with pending work.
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
    // Variable id 15 is the only one handled. Other ids return false.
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
      // ORing keeps any pending full-invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    // Only schedules the pass, so repeated calls before it runs share one rebind.
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets a concurrent setPlayers set bit 0 again for a later pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<Player> players = this.players;
    Player playerTwo_ = null;
    Player playerFour_ = null;
    Player playerSeven_ = null;
    Player playerNine_ = null;
    Player playerZero_ = null;
    Player playerOne_ = null;
    Player playerThree_ = null;
    Player playerFive_ = null;
    Player playerSix_ = null;
    Player playerTen_ = null;
    Player playerEight_ = null;

    // A null list skips the lookups and clears every slot below.
    if ((dirtyFlags & 0x3L) != 0) {

        // In a non-null list any index past the end gives a null player.
        // Entries past index 10 are never read.
        if (players != null) {
            playerTwo_ = getFromList(players, 2);
            playerFour_ = getFromList(players, 4);
            playerSeven_ = getFromList(players, 7);
            playerNine_ = getFromList(players, 9);
            playerZero_ = getFromList(players, 0);
            playerOne_ = getFromList(players, 1);
            playerThree_ = getFromList(players, 3);
            playerFive_ = getFromList(players, 5);
            playerSix_ = getFromList(players, 6);
            playerTen_ = getFromList(players, 10);
            playerEight_ = getFromList(players, 8);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // rowOne's first slot gets player 9 and its second gets player 8. rowTwo's slots one to five
      // get players 1, 2, 6, 7 and 10. rowThree's slots one to three get players 5, 3 and 4.
      // rowFour gets player 0. For example, a 9-entry list leaves player 10 null in rowTwo's fifth
      // slot.
      this.rowOne.setSecondPlayer(playerEight_);
      this.rowOne.setFirstPlayer(playerNine_);
      this.rowTwo.setPlayerFive(playerTen_);
      this.rowTwo.setPlayerTwo(playerTwo_);
      this.rowTwo.setPlayerFour(playerSeven_);
      this.rowTwo.setPlayerOne(playerOne_);
      this.rowTwo.setPlayerThree(playerSix_);
      this.rowThree.setPlayerThree(playerFour_);
      this.rowThree.setPlayerTwo(playerThree_);
      this.rowThree.setPlayerOne(playerFive_);
      this.rowFour.setPlayer(playerZero_);
    }
    // These run regardless of this binding's flags, so each row flushes its own pending work.
    executeBindingsOn(this.rowOne);
    executeBindingsOn(this.rowTwo);
    executeBindingsOn(this.rowThree);
    executeBindingsOn(this.rowFour);
  }

  /**
   * No observable fields are tracked, since the superclass got a field count of 0, so there is
   * never a change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
