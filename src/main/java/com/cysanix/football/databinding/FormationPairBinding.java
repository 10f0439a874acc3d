/*
 * Binds two Player variables onto two rows, each holding an included single-player binding. A
 * setter stores the player, sets its dirty bit under the lock and schedules a rebind;
 * executeBindings snapshots and clears the bits, passes each changed player to its child binding
 * and runs both children in the same pass.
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

public class FormationPairBinding extends BaseFormationPairBinding {

    /**
     * Five slots: the root at 0, the two rows at 1 and 2, and the included player bindings at 3
     * and 4, as the static block declares.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bit 0x1 marks firstPlayer, 0x2 secondPlayer and 0x4 a full refresh; the -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final RelativeLayout firstRow;

    private final BaseFormationPlayerBinding firstPlayerBinding;

    private final RelativeLayout secondRow;

    private final BaseFormationPlayerBinding secondPlayerBinding;

    static {
        INCLUDES.setIncludes(1, new String[]{"layout_formation_player"}, new int[]{3},
                new int[]{R.layout.layout_formation_player});

        INCLUDES.setIncludes(2, new String[]{"layout_formation_player"}, new int[]{4},
                new int[]{R.layout.layout_formation_player});
    }

    public FormationPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormationPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag only served to locate it during mapBindings, so it is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);

        this.firstRow = (RelativeLayout) bindings[1];
        this.firstRow.setTag(null);

        this.firstPlayerBinding = (BaseFormationPlayerBinding) bindings[3];
        setContainedBinding(firstPlayerBinding);

        this.secondRow = (RelativeLayout) bindings[2];
        this.secondRow.setTag(null);

        this.secondPlayerBinding = (BaseFormationPlayerBinding) bindings[4];
        setContainedBinding(secondPlayerBinding);

        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        firstPlayerBinding.invalidateAll();
        secondPlayerBinding.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false,
        // meaning this layout has no such variable.
        if (47 == variableId) {
            setFirstPlayer((Player) variable);
        } else if (45 == variableId) {
            setSecondPlayer((Player) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFirstPlayer(Player firstPlayer) {
        this.firstPlayer = firstPlayer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSecondPlayer(Player secondPlayer) {
        this.secondPlayer = secondPlayer;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a setter that runs mid-pass from being
            // lost, because its bit survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Player firstPlayer = this.firstPlayer;
        Player secondPlayer = this.secondPlayer;

        long firstPlayerFlags = dirtyFlags & 0x5L;

        // The second player goes into the first row's binding and the first player into the second
        // row's; each is pushed when its own bit or 0x4 is set, so flags 0x1 give 0x1 & 0x6 = 0
        // and only the second row changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstPlayerBinding.setPlayer(secondPlayer);
        }
        if (firstPlayerFlags != 0) {
            this.secondPlayerBinding.setPlayer(firstPlayer);
        }

        // Executed after the players are handed over, so both rows show them in this same pass.
        executeBindingsOn(firstPlayerBinding);
        executeBindingsOn(secondPlayerBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
