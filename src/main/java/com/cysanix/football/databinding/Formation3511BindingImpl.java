/*
 * Binds an eleven-player list to a five-row layout in which each row is an included layout with
 * its own binding. setPlayers stores the list and sets bit 0, and invalidateAll sets bit 1 and
 * invalidates every row. Both paths then call requestRebind. Later, executeBindings snapshots and
 * clears the flags, reads indices 0 to 10, hands each player to one slot of a row binding, and
 * then flushes every row. The setters and the binding pass share the dirty flag word and guard it
 * with the instance lock.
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

public class Formation3511BindingImpl extends Formation3511Binding {

  /**
   * Pairs each container slot (1 to 5) with the layout included inside it and with the array slot
   * (6 to 10) where that row's binding is stored. The size of 11 matches the count given to
   * mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private final RelativeLayout containerOne;
  private final OnePlayerBinding rowOne;
  private final RelativeLayout containerTwo;
  private final OnePlayerBinding rowTwo;
  private final RelativeLayout containerThree;
  private final FivePlayerBinding rowThree;
  private final RelativeLayout containerFour;
  private final ThreePlayerBinding rowFour;
  private final RelativeLayout containerFive;
  private final OnePlayerBinding rowFive;

  // bit 0: players changed, bit 1: everything invalidated
  private long mDirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(4, new String[]{"layout_formation_centre_three"}, new int[]{9}, new int[]{R.layout.layout_formation_centre_three});
    sIncludes.setIncludes(2, new String[]{"layout_formation_centre_one"}, new int[]{7}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(3, new String[]{"layout_formation_centre_five"}, new int[]{8}, new int[]{R.layout.layout_formation_centre_five});
    sIncludes.setIncludes(5, new String[]{"layout_formation_centre_one"}, new int[]{10}, new int[]{R.layout.layout_formation_centre_one});
    sIncludes.setIncludes(1, new String[]{"layout_formation_centre_one"}, new int[]{6}, new int[]{R.layout.layout_formation_centre_one});
    sViewsWithIds = null;
  }

  public Formation3511BindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills an 11-entry array. Slot 0 is the root
    // LinearLayout, slots 1 to 5 are the containers, and slots 6 to 10 are the included row
    // bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private Formation3511BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The -1 start value is overwritten when invalidateAll runs at the end of the constructor.
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the layout used to mark this view for mapping, now that the view is held in a
    // field.
    this.rootLayout.setTag(null);
    this.containerOne = (RelativeLayout) bindings[1];
    this.containerOne.setTag(null);
    this.rowOne = (OnePlayerBinding) bindings[6];
    // Registers the row as a child binding of this one.
    setContainedBinding(this.rowOne);
    this.containerTwo = (RelativeLayout) bindings[2];
    this.containerTwo.setTag(null);
    this.rowTwo = (OnePlayerBinding) bindings[7];
    setContainedBinding(this.rowTwo);
    this.containerThree = (RelativeLayout) bindings[3];
    this.containerThree.setTag(null);
    this.rowThree = (FivePlayerBinding) bindings[8];
    setContainedBinding(this.rowThree);
    this.containerFour = (RelativeLayout) bindings[4];
    this.containerFour.setTag(null);
    this.rowFour = (ThreePlayerBinding) bindings[9];
    setContainedBinding(this.rowFour);
    this.containerFive = (RelativeLayout) bindings[5];
    this.containerFive.setTag(null);
    this.rowFive = (OnePlayerBinding) bindings[10];
    setContainedBinding(this.rowFive);
    setRootTag(root);
    // Schedules a first full pass, so the rows get filled even if setPlayers is never called. With
    // no list yet, every slot is given null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // This assigns rather than ORs, so a pending players bit is dropped. That loses nothing,
          // because bit 1 on its own passes the 0x3 mask in executeBindings.
          mDirtyFlags = 0x2L;
    }
    // Each row is invalidated as well, so its own views are rebuilt when executeBindingsOn reaches
    // it.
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
      // Checks this binding's flags first and then each row in order, returning at the first one
      // with work pending.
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
    // Only variable id 15 is accepted. Any other id returns false, telling the caller this binding
    // ignored it.
    if (15 == variableId) {
      // The cast checks only that the value is a List. Elements of another type raise
      // ClassCastException when executeBindings reads them into Player locals.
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
    // requestRebind schedules executeBindings instead of running it, so several setter calls in a
    // row lead to a single pass.
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setPlayers call that lands during this
    // pass sets bit 0 again. That triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works on one list, even if setPlayers replaces the
    // field meanwhile.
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

    // Mask 0x3 accepts either bit. A null list leaves every local null, so each slot below is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        // A non-null list needs at least 11 entries, because List.get throws for any index past
        // the end. Entries past index 10 are never read.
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

      // Row one gets player 8 and row two gets player 9. Row three's slots one to five get players
      // 1, 2, 6, 7 and 10. Row four's slots one to three get players 5, 3 and 4. Row five gets
      // player 0. For example, whatever sits at index 6 shows in rowThree's third slot.
      this.rowOne.setPlayer(playerEight_);
      this.rowTwo.setPlayer(playerNine_);
      this.rowThree.setPlayerFive(playerTen_);
      this.rowThree.setPlayerTwo(playerTwo_);
      this.rowThree.setPlayerFour(playerSeven_);
      this.rowThree.setPlayerOne(playerOne_);
      this.rowThree.setPlayerThree(playerSix_);
      this.rowFour.setPlayerThree(playerFour_);
      this.rowFour.setPlayerTwo(playerThree_);
      this.rowFour.setPlayerOne(playerFive_);
      this.rowFive.setPlayer(playerZero_);
    }
    // These calls sit outside the dirty check, so each row still flushes its own pending changes
    // even when this binding had nothing dirty.
    executeBindingsOn(this.rowOne);
    executeBindingsOn(this.rowTwo);
    executeBindingsOn(this.rowThree);
    executeBindingsOn(this.rowFour);
    executeBindingsOn(this.rowFive);
  }

  /**
   * Always returns false. The superclass was given a local field count of 0, so no observable
   * fields are watched and none can report a change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
