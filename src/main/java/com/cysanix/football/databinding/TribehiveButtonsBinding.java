/*
 * Binds a message view and two alternating buttons to a TribeHiveViewExtensionDelegate. Setting
 * the view model marks bit 1 and invalidateAll marks bit 2. When either bit is set,
 * executeBindings reads hasMessage and isSecondaryVisible and shows or hides the three views; it
 * attaches the click listeners only on a full rebind. Taps come back through onItemClick by
 * position and call onPrimaryClicked or onSecondaryClicked on whatever view model is set at that
 * moment.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.tribehive.view.TribeHiveViewExtensionDelegate;

public class TribehiveButtonsBinding extends FragmentTribehiveBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: root, message, primary and secondary fill slots 0 to 3 and none of them is looked
     * up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView messageView;
    private final Button primaryButton;
    private final Button secondaryButton;
    // variables
    private long mDirtyFlags = -1L;

    public TribehiveButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TribehiveButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);

        this.primaryButton = (Button) bindings[2];
        this.primaryButton.setTag(null);

        this.secondaryButton = (Button) bindings[3];
        this.secondaryButton.setTag(null);

        setRootTag(root);
        // Position 1 is the primary button and position 2 the secondary one in onItemClick. Both
        // listeners exist before invalidateAll schedules the bind that attaches them.
        this.secondaryClickListener = new PositionClickListener(this, 2);
        this.primaryClickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is recognised; any other returns false, and a value that is not a
        // TribeHiveViewExtensionDelegate throws ClassCastException.
        switch (variableId) {
            case 74: {
                setViewModel((TribeHiveViewExtensionDelegate) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(TribeHiveViewExtensionDelegate viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Any change of view model, including to null, makes the next bind read the visibility
            // state again.
            this.mDirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setViewModel call during this
            // bind leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // variables
        final TribeHiveViewExtensionDelegate viewModel = this.viewModel;
        // viewModel.hasMessage() ? View.VISIBLE : View.GONE
        int viewModelHasMessageViewVISIBLEViewGONE = 0;
        boolean viewModelHasMessage = false;
        boolean viewModelSecondaryVisible = false;
        // viewModel.isSecondaryVisible() ? View.VISIBLE : View.GONE
        int viewModelSecondaryVisibleViewVISIBLEViewGONE = 0;
        // viewModel.isSecondaryVisible() ? View.GONE : View.VISIBLE
        int viewModelSecondaryVisibleViewGONEViewVISIBLE = 0;

        // Runs for a new view model or a full rebind. hasMessage and isSecondaryVisible are read
        // only here; nothing observes the view model (onFieldChange always returns false), so a
        // change inside it appears only after setViewModel or invalidateAll schedules another
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model both values stay false: message GONE, primary VISIBLE,
            // secondary GONE.
            if (viewModel != null) {
                viewModelHasMessage = viewModel.hasMessage();
                viewModelSecondaryVisible = viewModel.isSecondaryVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasMessage) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSecondaryVisible) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: hasMessage true and isSecondaryVisible false give message VISIBLE, primary
            // VISIBLE, secondary GONE; isSecondaryVisible true swaps the two buttons.
            viewModelHasMessageViewVISIBLEViewGONE = ((viewModelHasMessage) ? (View.VISIBLE) : (View.GONE));
            viewModelSecondaryVisibleViewVISIBLEViewGONE = ((viewModelSecondaryVisible) ? (View.VISIBLE) : (View.GONE));
            viewModelSecondaryVisibleViewGONEViewVISIBLE = ((viewModelSecondaryVisible) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageView.setVisibility(viewModelHasMessageViewVISIBLEViewGONE);
            // the primary and secondary buttons are shown alternately
            this.primaryButton.setVisibility(viewModelSecondaryVisibleViewGONEViewVISIBLE);
            this.secondaryButton.setVisibility(viewModelSecondaryVisibleViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. Replacing the view model does not need
        // this, because each listener looks up the current view model when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
    }


    @Override
    public final void onItemClick(int flag, View view) {
        // An unknown position is ignored, and a null view model also makes either tap a no-op.
        switch (flag) {
            case 1: {
                TribeHiveViewExtensionDelegate viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryClicked();
                }
                break;
            }
            case 2: {
                TribeHiveViewExtensionDelegate viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryClicked();
                }
                break;
            }
            default:
                break;
        }
    }


}
