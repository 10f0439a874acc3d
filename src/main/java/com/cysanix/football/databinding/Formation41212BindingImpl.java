/*
 * Binds an eleven-player list to a six-row layout in which each row is an included layout with its
 * own binding. setPlayers stores the list and sets bit 0. invalidateAll sets bit 1 and also
 * invalidates all six rows. Both end in requestRebind. executeBindings then copies and clears the
 * flags under the instance lock, reads list indices 0 to 10, assigns each player to one row slot,
 * and finally flushes every row binding in order.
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

public class Formation41212BindingImpl extends Formation41212Binding {

  /**
   * Ties container slots 1 to 6 to their included layouts and to array slots 7 to 12, which hold
   * the row bindings. The size of 13 matches the count given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private final RelativeLayout containerOne;
  private final BaseFormationPairBinding rowOne;
  private final RelativeLayout containerTwo;
  private final OnePlayerBinding rowTwo;
  private final RelativeLayout containerThree;
  private final BaseFormationPairBinding rowThree;
  private final RelativeLayout containerFour;
  private final OnePlayerBinding rowFour;
  private final RelativeLayout containerFive;
  private final FourPlayerBinding rowFive;
  private final RelativeLayout containerSix;
  private final OnePlayerBinding rowSix;

  // bit 0: players changed, bit 1: everything invalidated
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(2, new String[]{"layout_formation_centre_one"}, new int[]{8}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(4, new String[]{"layout_formation_centre_one"}, new int[]{10}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(5, new String[]{"layout_formation_centre_four"}, new int[]{11}, new int[]{R.layout.layout_formation_centre_four});
    sIncludes.setIncludes(6, new String[]{"layout_formation_centre_one"}, new int[]{12}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(1, new String[]{"layout_formation_centre_two"}, new int[]{7}, new int[]{R.layout.layout_formation_centre_two});
    sIncludes.setIncludes(3, new String[]{"layout_formation_centre_two"}, new int[]{9}, new int[]{R.layout.layout_formation_centre_two});
    sViewsWithIds = null;
  }

  public Formation41212BindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fills a 13-entry array: slot 0 is the root LinearLayout, 1 to 6 are the containers, and 7 to
    // 12 are the included row bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private Formation41212BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Replaced by invalidateAll at the end of the constructor.
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerOne = (RelativeLayout) bindings[1];
    this.containerOne.setTag(null);
    this.rowOne = (BaseFormationPairBinding) bindings[7];
    // Registers the included row as a child binding of this one.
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
    this.rowFive = (FourPlayerBinding) bindings[11];
    setContainedBinding(this.rowFive);
    this.containerSix = (RelativeLayout) bindings[6];
    this.containerSix.setTag(null);
    this.rowSix = (OnePlayerBinding) bindings[12];
    setContainedBinding(this.rowSix);
    setRootTag(root);
    // Triggers an initial full pass, so every slot is set, to null if no list has been given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigning drops a pending bit 0, but bit 1 alone still passes the 0x3 mask, so nothing
          // is skipped.
          mDirtyFlags = 0x2L;
    }
    // Rows are invalidated too, so each rebuilds its views when flushed.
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
      // Own flags are checked first, then each of the six rows in order, returning on the first
      // with pending work.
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
    // Only variable id 15 is handled. Any other id returns false.
    if (15 == variableId) {
      // The cast only checks for a List. Elements of the wrong type throw ClassCastException when
      // read into Player locals.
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
      // ORing preserves a pending full-invalidate bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    // Schedules rather than runs the pass, so back-to-back calls share one rebind.
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags atomically means a setPlayers during this pass sets bit 0 anew
    // and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read keeps the whole pass on the same list, even if the field is replaced meanwhile.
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

        // A non-null list needs at least 11 entries, because List.get throws past the end. A null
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

      // rowOne's first and second slots get players 9 and 8. rowTwo gets player 7. rowThree's
      // first and second slots get players 6 and 10. rowFour gets player 3. rowFive's slots one to
      // four get players 1, 2, 4 and 5. rowSix gets player 0. For example, index 4 appears in
      // rowFive's third slot.
      this.rowOne.setSecondPlayer(playerEight_);
      this.rowOne.setFirstPlayer(playerNine_);
      this.rowTwo.setPlayer(playerSeven_);
      this.rowThree.setSecondPlayer(playerTen_);
      this.rowThree.setFirstPlayer(playerSix_);
      this.rowFour.setPlayer(playerThree_);
      this.rowFive.setPlayerTwo(playerTwo_);
      this.rowFive.setPlayerFour(playerFive_);
      this.rowFive.setPlayerOne(playerOne_);
      this.rowFive.setPlayerThree(playerFour_);
      this.rowSix.setPlayer(playerZero_);
    }
    // These run outside the dirty check, so each row flushes its own pending changes even when
    // this binding had none.
    executeBindingsOn(this.rowOne);
    executeBindingsOn(this.rowTwo);
    executeBindingsOn(this.rowThree);
    executeBindingsOn(this.rowFour);
    executeBindingsOn(this.rowFive);
    executeBindingsOn(this.rowSix);
  }

  /**
   * No observable fields are registered, since the superclass got a count of 0, so there is
   * nothing to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
