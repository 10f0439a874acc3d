/*
 * Binds a login form made of two text inputs from the parent binding, a submit button, and an
 * included account-item binding that receives the AccountActionsListener. setViewModel stores the
 * listener, sets flag 0x1 and requests a rebind. executeBindings then hands the listener to the
 * included binding and, on a full invalidate, attaches the submit listener. A submit click reaches
 * onItemClick through a PositionClickListener with id 1, and onItemClick forwards both input texts
 * to onSubmit. invalidateAll and hasPendingBindings also cover the included binding.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public class LoginFormBinding extends AccountSetupBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six bound slots, and slot 1, the container, includes
        // layout_forgot_and_create_account as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_forgot_and_create_account"},
            new int[] {3},
            new int[] { R.layout.layout_forgot_and_create_account});
        // Views that have ids but no expressions go to slots 4 and 5; these become the email and
        // password inputs given to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_field, 4);
        sViewsWithIds.put(R.id.password_field, 5);
    }
    // views
    private final AccountItemBinding forgotAndCreateAccount;
    private final android.widget.LinearLayout container;
    private final android.widget.Button submitButton;
    // listeners
    private final android.view.View.OnClickListener submitClickListener;

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 from the root, using the include and id tables above to
        // place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.forgotAndCreateAccount = (com.cysanix.football.databinding.AccountItemBinding) bindings[3];
        setContainedBinding(this.forgotAndCreateAccount);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, so the viewModel bit 0x1 stays clear until setViewModel; the
                // 0x3 mask still passes the current viewModel, possibly null, to the include.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind together.
        forgotAndCreateAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending for this binding.
        if (forgotAndCreateAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false, so callers can tell the variable was
        // not set here.
        if (74 == variableId) {
            setViewModel((com.cysanix.football.ui.settings.accounts.main.AccountActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cysanix.football.ui.settings.accounts.main.AccountActionsListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for id 74, the same id that setVariable routes to this setter.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.cysanix.football.ui.settings.accounts.main.AccountActionsListener viewModel = this.viewModel;

        // The 0x3 mask covers both a new viewModel (0x1) and a full invalidate (0x2), so the
        // include receives the current listener in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            this.forgotAndCreateAccount.setItem(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full invalidate, because its instance never
            // changes.
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // Runs the include's pending bindings in the same pass, so it matches this binding's
        // state.
        executeBindingsOn(forgotAndCreateAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cysanix.football.ui.settings.accounts.main.AccountActionsListener viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Submits only when the viewModel, both inputs and both texts are non-null, and otherwise
        // the click does nothing. sourceId is not checked because only id 1 is created.
        if (viewModelJavaLangObjectNull && emailInput != null) {
            emailInput.getText();
            if (emailInput.getText() != null) {
                emailInput.getText().toString();
                if (passwordInput != null) {
                    passwordInput.getText();
                    if (passwordInput.getText() != null) {
                        passwordInput.getText().toString();
                        viewModel.onSubmit(emailInput.getText().toString(), passwordInput.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
