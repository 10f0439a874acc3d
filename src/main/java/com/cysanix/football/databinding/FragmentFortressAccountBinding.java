/*
 * Declares the variable fields, abstract setters and plain getters for the Fortress account
 * layout. The implementation subclass overrides the setters to mark views dirty and schedule
 * rebinds, while the getters just return the stored fields. inflate hands the layout to
 * DataBindingUtil, which returns the concrete binding for it.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.fortressRewards.view.FortressAccountViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Binding for R.layout.fragment_fortress_account: the signed-in Fortress account (email, fan id,
 * pass nickname) and its log-out button. FragmentFortressAccountBindingImpl is the implementation the
 * mapper builds.
 */
public abstract class FragmentFortressAccountBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setters, and read back both by getEmail and by the subclass
     * when it binds the email text.
     */
    @Nullable
    protected String email;
    @Nullable
    protected String fanId;
    @Nullable
    protected String passNickname;
    /**
     * No getter is declared for the delegate; the subclass reads this field directly when the
     * log-out button is clicked.
     */
    @Nullable
    protected FortressAccountViewExtensionDelegate delegate;

    protected FragmentFortressAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEmail(@Nullable String email);

    public abstract void setFanId(@Nullable String fanId);

    public abstract void setPassNickname(@Nullable String passNickname);

    public abstract void setDelegate(@Nullable FortressAccountViewExtensionDelegate delegate);

    @NonNull
    public static FragmentFortressAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Always passes the default component; unlike some other bindings in this package, there
        // is no overload that takes a different one.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fortress_account, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getFanId() {
        return fanId;
    }

    @Nullable
    public String getPassNickname() {
        return passNickname;
    }
}
