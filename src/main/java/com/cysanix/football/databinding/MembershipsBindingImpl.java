/*
 * Wires one button in a vertical container to a presenter's open action. The presenter is stored
 * by setPresenter and read only when the button is clicked, so the binding work is limited to
 * attaching the click listener after a full invalidate.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.memberships.injection.MembershipsViewExtensionDelegate;

public class MembershipsBindingImpl extends FragmentMembershipsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final android.view.View.OnClickListener callback0;

    // Dirty flags: 0x1 presenter, 0x2 listeners
    private long dirtyFlags = -1L;
    public MembershipsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the button handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private MembershipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.button.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Only one listener exists, so onItemClick ignores the position it receives.
        callback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call sets 0x2, so the first executeBindings attaches the
                // listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the id setPresenter reports; any other id leaves the binding unchanged and returns
        // false.
        if (74 == variableId) {
            setPresenter((MembershipsViewExtensionDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MembershipsViewExtensionDelegate Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 changes no view, because executeBindings tests only 0x2; the new presenter
            // is simply picked up on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MembershipsViewExtensionDelegate presenter = this.presenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(callback0);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // presenter.open()
        MembershipsViewExtensionDelegate presenter = this.presenter;
        // A click that arrives before any presenter is set is dropped.
        if (presenter != null) {
            presenter.open();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
