/*
 * Shows one Player as a shirt number and a name in two TextViews. setPlayer stores the player,
 * sets bit 0x1 under the lock and schedules a rebind; executeBindings copies and clears the bits
 * and, when the player bit or the refresh bit 0x2 is set, reads both values and writes them
 * together.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.match.model.Player;

public class FormationPlayerBinding extends BaseFormationPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2, the full-refresh
     * bit.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final TextView shirtNumberText;

    private final TextView nameText;

    public FormationPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout and the two TextViews, found by their binding tags since no
        // ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private FormationPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.shirtNumberText = (TextView) bindings[1];
        this.shirtNumberText.setTag(null);

        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id is the same one setPlayer passes to notifyPropertyChanged; other ids report false
        // so a caller can tell this layout lacks that variable.
        if (102 == variableId) {
            setPlayer((Player) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Player player = this.player;
        String nameStringTextOf = null;
        String shirtNumberStringTextOf = null;
        int shirtNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null player the name stays null and the number keeps its 0 default, so the
            // shirt text becomes "0" rather than empty.
            if (player != null) {
                nameStringTextOf = player.getName();
                shirtNumber = player.getShirtNumber();
            }
            shirtNumberStringTextOf = String.valueOf(shirtNumber);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.shirtNumberText, shirtNumberStringTextOf);
            TextViewBindingAdapter.setText(this.nameText, nameStringTextOf);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
