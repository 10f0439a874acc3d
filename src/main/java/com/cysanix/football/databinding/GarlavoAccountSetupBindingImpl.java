/*
 * Backs a login form: a presenter is pushed into an included account-item layout, and a login
 * button hands the email and password texts to that presenter. Setters record a dirty bit and
 * request a rebind. executeBindings snapshots the bits, updates the included binding and the
 * button, then flushes the included binding in the same pass. The included binding's pending state
 * and invalidation are forwarded, so the pair behaves as one.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class GarlavoAccountSetupBindingImpl extends FragmentGarlavoAccountSetupBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 includes layout_forgot_and_create_account, whose binding lands in
        // slot 3 and becomes accountItem; the email and password fields are found by id in slots 4
        // and 5.
        includes.setIncludes(1, 
            new String[] {"layout_forgot_and_create_account"},
            new int[] {3},
            new int[] {R.layout.layout_forgot_and_create_account});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.email_field, 4);
        viewsWithIds.put(R.id.password_field, 5);
    }
    @NonNull
    private final Button loginButton;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final AccountItemBinding accountItem;
    @NonNull
    private final android.view.View.OnClickListener callback0;

    // Dirty flags: 0x1 presenter, 0x2 listeners
    private long dirtyFlags = -1L;
    public GarlavoAccountSetupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private GarlavoAccountSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.accountItem = (AccountItemBinding) bindings[3];
        // Registering the child lets this binding drive its rebinds through executeBindingsOn.
        setContainedBinding(this.accountItem);
        this.loginButton = (Button) bindings[2];
        this.loginButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Only one listener exists, so onItemClick ignores the position it receives.
        callback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still satisfies the 0x3 mask, so a full invalidate both re-sends the
                // presenter to accountItem and re-attaches the click listener.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are rebuilt along with this one.
        accountItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (accountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setPresenter((GarlavoAccountSetupViewExtensionDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable GarlavoAccountSetupViewExtensionDelegate Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by a setter during this pass
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GarlavoAccountSetupViewExtensionDelegate presenter = this.presenter;

        if ((dirtyFlags & 0x3L) != 0) {
            // The presenter may be null here and is passed on to the included binding unchanged.
            this.accountItem.setItem(presenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(callback0);
        }
        // Runs the child's pending bindings now, after setItem, so it binds with the new presenter
        // in this same pass.
        executeBindingsOn(accountItem);
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // presenter.login(emailField.getText().toString(), passwordField.getText().toString())
        GarlavoAccountSetupViewExtensionDelegate presenter = this.presenter;
        // The fields and their texts are read when the button is clicked; if the presenter, either
        // field or either Editable is null, login is not called. Example: an empty email field
        // gives an empty string rather than null, so login still runs.
        if (presenter != null && emailField != null) {
            android.text.Editable emailFieldGetText = emailField.getText();
            if (emailFieldGetText != null) {
                java.lang.String emailFieldGetTextToString = emailFieldGetText.toString();
                if (passwordField != null) {
                    android.text.Editable passwordFieldGetText = passwordField.getText();
                    if (passwordFieldGetText != null) {
                        java.lang.String passwordFieldGetTextToString = passwordFieldGetText.toString();
                        presenter.login(emailFieldGetTextToString, passwordFieldGetTextToString);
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
