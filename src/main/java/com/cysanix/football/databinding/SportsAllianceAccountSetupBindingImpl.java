/*
 * Binds an account sign-in screen: a scroll view around a LinearLayout with social login buttons,
 * email and password fields, a create-account button and an included account layout. The account
 * listener set as variable 74 is stored and passed to the included binding's setItem. On the
 * initial pass, executeBindings also shows or hides the LinkedIn button from a boolean resource
 * and attaches the create-account listener. Tapping that button runs onItemClick, which reads both
 * text fields and calls onSubmit on the listener.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public class SportsAllianceAccountSetupBindingImpl extends FragmentSportsAllianceAccountSetupBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Ten slots; slot 1, the inner LinearLayout, holds the include, whose binding is placed at
        // index 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_forgot_and_create_account"},
            new int[] {4},
            new int[] {R.layout.layout_forgot_and_create_account});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.facebookLoginButton, 5);
        sViewsWithIds.put(R.id.facebookDummyLoginButton, 6);
        sViewsWithIds.put(R.id.googleLoginButton, 7);
        sViewsWithIds.put(R.id.email_field, 8);
        sViewsWithIds.put(R.id.password_field, 9);
    }
    private final android.widget.LinearLayout root;
    private final android.widget.Button createAccountButton;
    private final com.cysanix.football.databinding.AccountItemBinding mboundView1;
    private final android.view.View.OnClickListener createAccountListener;

    public SportsAllianceAccountSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SportsAllianceAccountSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order: 8, 6, 5, 7, 2, 9, then the
        // NestedScrollView at 0 as the outer root.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Button) bindings[6]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (com.google.android.gms.common.SignInButton) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.linkedInLoginButton.setTag(null);
        // The field named root is slot 1, the inner layout, not the scroll view at slot 0 that is
        // the view tree's root.
        this.root = (android.widget.LinearLayout) bindings[1];
        this.root.setTag(null);
        this.mboundView1 = (com.cysanix.football.databinding.AccountItemBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.createAccountButton = (android.widget.Button) bindings[3];
        this.createAccountButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        createAccountListener = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too means its setItem result is redrawn on the same
        // full pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((com.cysanix.football.ui.settings.accounts.main.AccountActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cysanix.football.ui.settings.accounts.main.AccountActionsListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysanix.football.ui.settings.accounts.main.AccountActionsListener viewModel = mViewModel;
        int linkedInLoginButtonVisibility = 0;
        boolean linkedInLoginButtonGetResourcesGetBooleanLinkedInLoginButtonGetResourcesBooleanAllowSignInWithLinkedIn = false;

        // The resource is read only on the initial pass; later passes triggered by setViewModel
        // alone leave visibility as it was.
        if ((dirtyFlags & 0x2L) != 0) {



                linkedInLoginButtonGetResourcesGetBooleanLinkedInLoginButtonGetResourcesBooleanAllowSignInWithLinkedIn = linkedInLoginButton.getResources().getBoolean(R.bool.allow_sign_in_with_linked_in);
            if ((dirtyFlags & 0x2L) != 0) {
                if (linkedInLoginButtonGetResourcesGetBooleanLinkedInLoginButtonGetResourcesBooleanAllowSignInWithLinkedIn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: if the boolean is true, the mask gains 0x8 and the button is VISIBLE; if false,
        // it gains 0x4 and the button is GONE, so it takes no layout space.
        if ((dirtyFlags & 0x2L) != 0) {
            // read linkedInLoginButton.getResources().getBoolean(R.bool.allow_sign_in_with_linked_in) ? View.VISIBLE : View.GONE
            linkedInLoginButtonVisibility = ((linkedInLoginButtonGetResourcesGetBooleanLinkedInLoginButtonGetResourcesBooleanAllowSignInWithLinkedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.linkedInLoginButton.setVisibility(linkedInLoginButtonVisibility);
            this.createAccountButton.setOnClickListener(createAccountListener);
        }
        // The listener goes down on either a new value (0x1) or the first pass (0x2), so a value
        // set before the first bind still reaches the included layout.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setItem(viewModel);
        }
        executeBindingsOn(mboundView1);
    }

    public final void onItemClick(int position, android.view.View callbackArg_0) {

        boolean viewModelJavaLangObjectNull = false;
        com.cysanix.football.ui.settings.accounts.main.AccountActionsListener viewModel = mViewModel;
        java.lang.String emailFieldGetTextToString = null;
        java.lang.String passwordFieldGetTextToString = null;
        android.text.Editable emailFieldGetText = null;
        android.text.Editable passwordFieldGetText = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Each step checks for null: with no listener, no field or null text, the tap submits
        // nothing. Text is read at tap time, so the latest input is sent; for example, fields
        // holding "a@b" and "x" give onSubmit("a@b", "x").
        if (viewModelJavaLangObjectNull && (emailField) != (null)) {




            emailFieldGetText = emailField.getText();
            if ((emailFieldGetText) != (null)) {
                emailFieldGetTextToString = emailField.getText().toString();
                if ((passwordField) != (null)) {
                    passwordFieldGetText = passwordField.getText();
                    if ((passwordFieldGetText) != (null)) {
                        passwordFieldGetTextToString = passwordField.getText().toString();

                        viewModel.onSubmit(emailField.getText().toString(), passwordField.getText().toString());
                    }
                }
            }
        }

    }
    // dirty flag: 0x1 viewModel, 0x2 initial binding, 0x4/0x8 linked-in sign-in allowed false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
