/*
 * Binds a row layout with two text views to an AccountActionsListener item so that tapping either
 * view calls one of the item's two actions. The constructor maps three views, creates two
 * PositionClickListener instances numbered 1 and 2, and calls invalidateAll. The flag set by
 * invalidateAll makes executeBindings attach those listeners. Taps come back through onItemClick,
 * which reads the current item at the moment of the tap, so replacing the item never requires
 * re-attaching listeners.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.settings.accounts.main.AccountActionsListener;

public class AccountActionsBinding extends AccountItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // holder for activated future flag values
    private long mDirtyFlags = -1L;
    /**
     * Reports position 2 to onItemClick; the number must match the case there that calls
     * onSecondaryActionClick.
     */
    private final View.OnClickListener secondButtonListener;
    /**
     * Reports position 1 to onItemClick, which maps it to onPrimaryActionClick.
     */
    private final View.OnClickListener firstButtonListener;

    public AccountActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, 1 the primary text
        // view and 2 the secondary one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held in fields.
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.secondButtonListener = new PositionClickListener(this, 2);
        this.firstButtonListener = new PositionClickListener(this, 1);
        // invalidate target to trigger re-binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 2 instead of OR-ing it, so a pending item bit 1 is dropped; executeBindings
        // reads only bit 2 in any case.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((AccountActionsListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(AccountActionsListener item) {
        // Raises only bit 1, which executeBindings does not test, because the click path reads
        // this.item directly when a tap occurs.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during binding
            // raises fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountActionsListener item = this.item;
        // Bit 2 comes only from invalidateAll, so the listeners are attached on the first bind and
        // again after each full invalidation.
        if ((dirtyFlags & 2) != 0) {
            this.primaryView.setOnClickListener(this.firstButtonListener);
            secondaryView.setOnClickListener(secondButtonListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // Read at tap time. A null item makes either tap a no-op, and positions other than 1 and 2
        // are ignored.
        AccountActionsListener item = this.item;
        boolean needToInvokeItemClickId = false;
        switch (position) {
            case 1:
                needToInvokeItemClickId = item != null;
                if (needToInvokeItemClickId) {
                    item.onPrimaryActionClick();
                }
                break;
            case 2:
                needToInvokeItemClickId = item != null;
                if (needToInvokeItemClickId) {
                    item.onSecondaryActionClick();
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }
}
