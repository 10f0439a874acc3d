/*
 * Maps the root layout and the three input views and holds a presenter variable, but binds nothing
 * into the views. Its dirty flag only tracks whether a pending pass has run: invalidateAll sets
 * one bit and executeBindings clears it without touching any view. Unlike the other bindings here,
 * this one has no separate abstract base.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fortressRewards.presenter.FortressLoginPresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Binding for R.layout.fragment_fortress_login: the email and password fields and the sign-in
 * button, which the presenter and view extension read through attachBinding. It binds no
 * expression; the presenter variable is held for them.
 */
public class FragmentFortressLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are filled by view id rather than by tag; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_field, 1);
        sViewsWithIds.put(R.id.password_field, 2);
        sViewsWithIds.put(R.id.login_button, 3);
    }

    @NonNull
    public final EditText emailField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final Button loginButton;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    protected FortressLoginPresenter presenter;
    private long mDirtyFlags = -1L;

    public FragmentFortressLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFortressLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the three input views were found by id, so their tags
        // are left untouched.
        this.rootLayout.setTag(null);
        this.emailField = (EditText) bindings[1];
        this.passwordField = (EditText) bindings[2];
        this.loginButton = (Button) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings has nothing to update per variable;
            // the bit just marks a pass as pending.
            mDirtyFlags = 0x1L;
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
        // Only id 1, the presenter, belongs to this layout; any other id returns false.
        if (1 == variableId) {
            setPresenter((FortressLoginPresenter) variable);
            return true;
        }
        return false;
    }

    public void setPresenter(@Nullable FortressLoginPresenter presenter) {
        // Does not mark the binding dirty or request a rebind, since no view depends on the
        // presenter; listeners of property id 1 are still notified.
        this.presenter = presenter;
        notifyPropertyChanged(1);
    }

    @Nullable
    public FortressLoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so that hasPendingBindings turns false; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFortressLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fortress_login, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
