/*
 * Binds a LinearLayout root that wraps an included countdown layout. setVisible and setCountdown
 * store their value, set a dirty bit and request a rebind, and executeBindings later reads and
 * clears the bits under the object lock. The visible flag becomes VISIBLE or GONE on the root, and
 * the Countdown is forwarded to the included binding, whose own pending work is run from here.
 * invalidateAll also invalidates the included binding, so a full refresh covers both levels.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Countdown;

import uk.co.tribehive.fli.nottingham.R;

public class CountdownBindingImpl extends CountdownBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_countdown, and that layout's binding goes to index 1
        // of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_countdown"},
            new int[] {1},
            new int[] {R.layout.layout_countdown});
        sViewsWithIds = null;
    }
    private final LinearLayout root;
    private final com.cysanix.football.databinding.CountdownBinding countdownLayout;

    public CountdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array at 2: index 0 holds the root LinearLayout and index 1 holds
        // the included countdown binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.countdownLayout = (com.cysanix.football.databinding.CountdownBinding) bindings[1];
        // Registers the included binding as a child of this one; executeBindings later runs its
        // pending work through executeBindingsOn.
        setContainedBinding(this.countdownLayout);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set at the start, so the first pass writes both the root
        // visibility and the countdown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        countdownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled view
        // sees both levels as settled.
        if (countdownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (81 == variableId) {
            setVisible((boolean) variable);
        }
        else if (78 == variableId) {
            setCountdown((Countdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setCountdown(Countdown Countdown) {
        this.countdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        Countdown countdown = this.countdown;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the visible bit or the full-rebind bit. After only setCountdown the flags
        // are 0x2, so this block is skipped and the root's visibility stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
                    this.countdownLayout.setCountdown(countdown);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    this.root.setVisibility(visibleViewVISIBLEViewGONE);
            }
        executeBindingsOn(countdownLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // one bit per variable; 0x4 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
