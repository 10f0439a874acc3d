/*
 * Binds an eleven-player list, held in the players field of its superclass, to a six-row layout in
 * which each row is an included layout with its own binding. setPlayers stores the list and sets
 * bit 0. invalidateAll sets bit 1 and invalidates all six rows. Both call requestRebind.
 * executeBindings then copies and clears the flags under the instance lock, reads indices 0 to 10,
 * hands each player to one row slot, and flushes every row binding in order.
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

public class FormationSixRowBindingImpl extends Formation343dBinding {

  /**
   * Maps container slots 1 to 6 to their included layouts and to array slots 7 to 12, which hold
   * the row bindings. The size of 13 equals the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private final RelativeLayout containerOne;
  private final ThreePlayerBinding rowOne;
  private final RelativeLayout containerTwo;
  private final OnePlayerBinding rowTwo;
  private final RelativeLayout containerThree;
  private final BaseFormationPairBinding rowThree;
  private final RelativeLayout containerFour;
  private final OnePlayerBinding rowFour;
  private final RelativeLayout containerFive;
  private final ThreePlayerBinding rowFive;
  private final RelativeLayout containerSix;
  private final OnePlayerBinding rowSix;

  // bit 0: players changed, bit 1: everything invalidated
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, new String[]{"layout_formation_centre_three"}, new int[]{7}, new int[]{R.layout.layout_formation_centre_three});
    sIncludes.setIncludes(3, new String[]{"layout_formation_centre_two"}, new int[]{9}, new int[]{R.layout.layout_formation_centre_two});
    sIncludes.setIncludes(4, new String[]{"layout_formation_centre_one"}, new int[]{10}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(5, new String[]{"layout_formation_centre_three"}, new int[]{11}, new int[]{R.layout.layout_formation_centre_three});
    sIncludes.setIncludes(6, new String[]{"layout_formation_centre_one"}, new int[]{12}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(2, new String[]{"layout_formation_centre_one"}, new int[]{8}, new int[]{R.layout.layout_formation_centre_one});
    sViewsWithIds = null;
  }

  public FormationSixRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Produces a 13-entry array: slot 0 is the root LinearLayout, 1 to 6 are the containers, and 7
    // to 12 are the row bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FormationSixRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Overwritten by invalidateAll before the constructor finishes.
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerOne = (RelativeLayout) bindings[1];
    this.containerOne.setTag(null);
    this.rowOne = (ThreePlayerBinding) bindings[7];
    // Registers the included row as a child binding.
    setContainedBinding(this.rowOne);
    this.containerTwo = (RelativeLayout) bindings[2];
    this.containerTwo.setTag(null);
    this.rowTwo = (OnePlayerBinding) bindings[8];
    setContainedBinding(this.rowTwo);
    this.containerThree = (RelativeLayout) bindings[3];
    this.containerThree.setTag(null);
    this.rowThree = (BaseFormationPairBinding) bindings[9];
    setContainedBinding(this.rowThree);
    this.containerFour = (RelativeLayout) bindings[4];
    this.containerFour.setTag(null);
    this.rowFour = (OnePlayerBinding) bindings[10];
    setContainedBinding(this.rowFour);
    this.containerFive = (RelativeLayout) bindings[5];
    this.containerFive.setTag(null);
    this.rowFive = (ThreePlayerBinding) bindings[11];
    setContainedBinding(this.rowFive);
    this.containerSix = (RelativeLayout) bindings[6];
    this.containerSix.setTag(null);
    this.rowSix = (OnePlayerBinding) bindings[12];
    setContainedBinding(this.rowSix);
    setRootTag(root);
    // Starts a full pass right away, so the rows are set, to null, even before a list is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assignment drops a pending bit 0, which is harmless since bit 1 alone passes the 0x3
          // mask.
          mDirtyFlags = 0x2L;
    }
    // Each row is invalidated so its views rebuild when it is flushed.
    rowOne.invalidateAll();
    rowTwo.invalidateAll();
    rowThree.invalidateAll();
    rowFour.invalidateAll();
    rowFive.invalidateAll();
    rowSix.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are checked first, then the rows one by one, stopping at the
      // first with pending work.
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
    if (rowSix.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 15 is the only id handled. Others return false.
    if (15 == variableId) {
      // The cast verifies only that the value is a List. Wrong element types throw
      // ClassCastException once executeBindings reads them.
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
      // ORing keeps a full-invalidate bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    // Schedules the pass, so several setter calls before it runs lead to one rebind.
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a setPlayers landing mid-pass sets bit 0 again and gets a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A single read keeps the pass on one list, even if the field changes meanwhile.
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

    if ((dirtyFlags & 0x3L) != 0) {

        // A non-null list needs at least 11 entries, since List.get throws past the end. A null
        // list leaves every local null and clears every slot.
        if (players != null) {
            playerTwo_ = players.get(2);
            playerFour_ = players.get(4);
            playerSeven_ = players.get(7);
            playerNine_ = players.get(9);
            playerZero_ = players.get(0);
            playerOne_ = players.get(1);
            playerThree_ = players.get(3);
            playerFive_ = players.get(5);
            playerSix_ = players.get(6);
            playerTen_ = players.get(10);
            playerEight_ = players.get(8);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // rowOne's slots one to three get players 9, 10 and 8. rowTwo gets player 6. rowThree's
      // first and second slots get players 1 and 2. rowFour gets player 7. rowFive's slots one to
      // three get players 5, 3 and 4. rowSix gets player 0. For example, index 10 is shown in
      // rowOne's second slot.
      this.rowOne.setPlayerThree(playerEight_);
      this.rowOne.setPlayerTwo(playerTen_);
      this.rowOne.setPlayerOne(playerNine_);
      this.rowTwo.setPlayer(playerSix_);
      this.rowThree.setSecondPlayer(playerTwo_);
      this.rowThree.setFirstPlayer(playerOne_);
      this.rowFour.setPlayer(playerSeven_);
      this.rowFive.setPlayerThree(playerFour_);
      this.rowFive.setPlayerTwo(playerThree_);
      this.rowFive.setPlayerOne(playerFive_);
      this.rowSix.setPlayer(playerZero_);
    }
    // These calls ignore this binding's flags, so each row still flushes its own pending changes.
    executeBindingsOn(this.rowOne);
    executeBindingsOn(this.rowTwo);
    executeBindingsOn(this.rowThree);
    executeBindingsOn(this.rowFour);
    executeBindingsOn(this.rowFive);
    executeBindingsOn(this.rowSix);
  }

  /**
   * Always false, because the superclass was given a field count of 0 and no observable fields are
   * watched.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
