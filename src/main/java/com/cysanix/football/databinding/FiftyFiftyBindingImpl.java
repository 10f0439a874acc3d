/*
 * Binds a screen made of a RelativeLayout, a Button and a TextView to a
 * FiftyFiftyViewExtensionDelegate. invalidateAll marks bit 0x2 and schedules executeBindings, and
 * that pass attaches the click listener to actionButton. setViewModel only stores the model and
 * marks bit 0x1, which changes no view. onItemClick reads mViewModel at click time and calls
 * open(), so a model set later takes effect without a rebind.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.tribehive.fli.nottingham.R;

public class FiftyFiftyBindingImpl extends FragmentFiftyFiftyBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only the TextView is located by id, into slot 2 of the three-slot array the constructor
        // casts; slots 0 and 1 hold the root and the Button.
        viewsWithIds.put(R.id.fifty_fifty_trust_tv, 2);
    }

    /**
     * Bit 0x2 means a full rebind, bit 0x1 a model change and zero nothing pending; after
     * construction every access happens under the instance lock.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public FiftyFiftyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FiftyFiftyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; no view depends on
                // that bit, so no view update is lost.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtensionDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtensionDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: before the first pass the flags are 0x2, this makes them 0x3, and that pass
            // attaches the listener and clears both bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtensionDelegate viewModel = mViewModel;
        // A model change alone (0x1) skips this, because clicks read the model live.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtensionDelegate viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before setViewModel, or after the model was set to null, does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.open();
        }
    }
}
