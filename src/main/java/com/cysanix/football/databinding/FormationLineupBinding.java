/*
 * Binds three Player variables onto three rows, each row holding an included single-player
 * binding. A setter stores a player, sets its dirty bit under the lock and schedules a rebind;
 * executeBindings then snapshots and clears the bits, hands each changed player to its row's child
 * binding and runs the children in the same pass. invalidateAll sets a separate bit that every
 * row's mask includes and also invalidates the children.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Player;

import uk.co.tribehive.fli.nottingham.R;

public class FormationLineupBinding extends ThreePlayerBinding {

    /**
     * Slot 0 is the root and 1 to 3 are the rows; the static block places the player binding
     * included in each row at slots 4 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bits 0x1, 0x2 and 0x4 mark playerOne, playerThree and playerTwo as changed, and 0x8 requests
     * a full refresh; the -1 start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final RelativeLayout firstRow;

    private final BaseFormationPlayerBinding firstPlayerBinding;

    private final RelativeLayout secondRow;

    private final BaseFormationPlayerBinding secondPlayerBinding;

    private final RelativeLayout thirdRow;

    private final BaseFormationPlayerBinding thirdPlayerBinding;

    static {

        INCLUDES.setIncludes(1, new String[]{"layout_formation_player"}, new int[]{4},
                new int[]{R.layout.layout_formation_player});

        INCLUDES.setIncludes(2, new String[]{"layout_formation_player"}, new int[]{5},
                new int[]{R.layout.layout_formation_player});

        INCLUDES.setIncludes(3, new String[]{"layout_formation_player"}, new int[]{6},
                new int[]{R.layout.layout_formation_player});
    }

    public FormationLineupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormationLineupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.firstRow = (RelativeLayout) bindings[1];
        this.firstRow.setTag(null);

        this.firstPlayerBinding = (BaseFormationPlayerBinding) bindings[4];
        // Registers the include as a child, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(firstPlayerBinding);

        this.secondRow = (RelativeLayout) bindings[2];
        this.secondRow.setTag(null);

        this.secondPlayerBinding = (BaseFormationPlayerBinding) bindings[5];
        setContainedBinding(secondPlayerBinding);

        this.thirdRow = (RelativeLayout) bindings[3];
        this.thirdRow.setTag(null);

        this.thirdPlayerBinding = (BaseFormationPlayerBinding) bindings[6];
        setContainedBinding(thirdPlayerBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        firstPlayerBinding.invalidateAll();
        secondPlayerBinding.invalidateAll();
        thirdPlayerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondPlayerBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdPlayerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Each id matches the one passed to notifyPropertyChanged by the setter it calls; an
        // unknown id returns false, and a non-Player value under a known id makes the cast throw.
        if (47 == variableId) {
            setPlayerOne((Player) variable);
        } else if (37 == variableId) {
            setPlayerThree((Player) variable);
        } else if (45 == variableId) {
            setPlayerTwo((Player) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPlayerOne(Player playerOne) {
        this.playerOne = playerOne;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setPlayerThree(Player playerThree) {
        this.playerThree = playerThree;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setPlayerTwo(Player playerTwo) {
        this.playerTwo = playerTwo;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Player playerOne = this.playerOne;
        Player playerThree = this.playerThree;
        Player playerTwo = this.playerTwo;

        // Each mask joins a player's own bit with the 0x8 refresh bit; after setPlayerThree alone
        // the flags are 0x2, so only playerThreeFlags (0x2 & 0xa) is non-zero and only the second
        // row is updated.
        long playerOneFlags = dirtyFlags & 0x9L;
        long playerThreeFlags = dirtyFlags & 0xaL;

        // Rows are filled in this order: playerTwo into the first row, playerThree into the second
        // and playerOne into the third.
        if ((dirtyFlags & 0xcL) != 0) {
            this.firstPlayerBinding.setPlayer(playerTwo);
        }
        if (playerThreeFlags != 0) {
            this.secondPlayerBinding.setPlayer(playerThree);
        }
        if (playerOneFlags != 0) {
            this.thirdPlayerBinding.setPlayer(playerOne);
        }

        // Running the children here, after their players are set, updates their text in this same
        // pass instead of waiting for their own scheduled one.
        executeBindingsOn(firstPlayerBinding);
        executeBindingsOn(secondPlayerBinding);
        executeBindingsOn(thirdPlayerBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
