/*
 * Writes a date string into the header's TextView. setDate stores it, sets bit 0x1 under the lock
 * and schedules a rebind; executeBindings copies and clears the bits and sets the text when the
 * date bit or the refresh bit 0x2 is set.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RewardsDateHeaderBinding extends BaseRewardsDateHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public RewardsDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the LinearLayout root at 0 and the date TextView at 1, which goes to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private RewardsDateHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        // dateText is assigned by the base constructor, so its tag can only be cleared after super
        // returns.
        this.dateText.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Matches the id setDate passes to notifyPropertyChanged; other ids return false.
        if (54 == variableId) {
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a setDate that runs during this pass set a new bit and
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String date = this.date;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null date is handed to the adapter as is; no default text is substituted.
            TextViewBindingAdapter.setText(this.dateText, date);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
