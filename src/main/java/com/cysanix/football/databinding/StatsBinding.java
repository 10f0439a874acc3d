/*
 * Binds a label plus a minimum and a maximum value to a stat row. The label becomes the title,
 * each number is formatted into its own text, and StatBarBindingAdapter sizes two dividers from
 * both numbers. Setters record a dirty bit and request a rebind, and executeBindings snapshots the
 * mask and updates only the views whose inputs changed.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatsBinding extends ScoreRangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here, since each of the six views is reached through its binding tag and fills slots 0
     * to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starting at -1 marks everything as pending until the constructor's invalidateAll sets the
     * mask to 0x8.
     */
    private long mDirtyFlags = -1;
    private final TextView titleText;
    private final TextView valueText;
    private final View firstDivider;
    private final View secondDivider;
    private final LinearLayout rootLayout;
    private final TextView footerText;

    public StatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1] ;
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2] ;
        this.valueText.setTag(null);
        this.firstDivider = (View) bindings[3] ;
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[4] ;
        this.secondDivider.setTag(null);
        this.footerText = (TextView) bindings[5] ;
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so all six views are filled even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in every mask of executeBindings, so it alone refreshes all
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 101, 41 and 8 are routed to setLabel, setMinimum and setMaximum.
        if (101 == variableId) {
            setLabel((String) variable);
        }
        else if (41 == variableId) {
            setMinimum((Double) variable);
        }
        else if (8 == variableId) {
            setMaximum((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        // Label uses bit 0x1, minimum 0x2 and maximum 0x4; each field is written before its bit is
        // set, so a pass that sees the bit also sees the value.
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setMinimum(Double Minimum) {
        this.minimum = Minimum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMaximum(Double Maximum) {
        this.maximum = Maximum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter that runs during binding
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Double minimum = this.minimum;
        java.lang.Double maximum = this.maximum;

        // Each mask joins a view's input bits with 0x8. Example: after setMaximum alone the mask
        // is 0x4, so the title (0x9) and value text (0xa) are skipped while the bars (0xe) and
        // footer (0xc) are redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // formatDouble receives the boxed value, which is null until setMinimum is called.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatDouble(this.valueText, minimum);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // each bar's width depends on both values
            com.cysanix.football.ui.common.view.binding.StatBarBindingAdapter.setStatBarWidth(this.firstDivider, minimum, maximum);
            // The second divider gets the two values in the reverse order from the first, so the
            // two bars receive mirrored inputs.
            com.cysanix.football.ui.common.view.binding.StatBarBindingAdapter.setStatBarWidth(this.secondDivider, maximum, minimum);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatDouble(this.footerText, maximum);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
