/*
 * Backs the tickets account setup form. inflate builds R.layout.fragment_tickets_account_setup
 * through DataBindingUtil. The final fields expose the eight text inputs and the scroll view that
 * holds them, and setHandler passes an AccountSetupHandler to the concrete binding. The inputs are
 * plain fields, so reading, checking and clearing their text is left to callers. The handler is
 * the only bound variable.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cysanix.football.ui.settings.accounts.tickets.screen.AccountSetupHandler;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentTicketsAccountSetupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputEditText confirmPasswordInput;
    /**
     * Date of birth is a plain text input like the others, so any format checking happens outside
     * this class.
     */
    @NonNull
    public final TextInputEditText dateOfBirthInput;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextInputEditText postcodeInput;
    // variables
    @Nullable
    protected AccountSetupHandler mHandler;

    /**
     * Arguments are matched by position, and postcodeInput comes after scrollView. Swapping two
     * TextInputEditText arguments would still compile but would silently mix up the fields.
     */
    protected FragmentTicketsAccountSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextInputEditText firstNameInput
        , TextInputEditText lastNameInput
        , TextInputEditText emailInput
        , TextInputEditText phoneInput
        , TextInputEditText passwordInput
        , TextInputEditText confirmPasswordInput
        , TextInputEditText dateOfBirthInput
        , NestedScrollView scrollView
        , TextInputEditText postcodeInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dateOfBirthInput = dateOfBirthInput;
        this.scrollView = scrollView;
        this.postcodeInput = postcodeInput;
    }

    //initialize
    @NonNull
    public static FragmentTicketsAccountSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketsAccountSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTicketsAccountSetupBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tickets_account_setup, root, attachToRoot, bindingComponent);
    }
    /**
     * No getter is declared, so the handler passed here cannot be read back through this type.
     */
    public abstract void setHandler(@Nullable AccountSetupHandler handler);
}
