/*
 * Binds the three account strings into text views and routes the log-out button to the delegate.
 * Each string setter stores its value, ORs a bit into mDirtyFlags under the lock and requests a
 * rebind. executeBindings later snapshots and clears the flags, then updates only the views whose
 * bit, or the full-rebind bit 0x10, is set. Because the constructor ends with invalidateAll, the
 * first pass sets every text and attaches the click listener.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.fortressRewards.view.FortressAccountViewExtensionDelegate;

/**
 * Shows the email, fan id and pass nickname; the button logs out through the delegate. Bits: 0x1
 * email, 0x2 fan id, 0x4 pass nickname, 0x8 delegate, 0x10 full rebind.
 */
public class FragmentFortressAccountBindingImpl extends FragmentFortressAccountBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView fanIdText;
    @NonNull
    private final TextView passNicknameText;
    @NonNull
    private final Button logoutButton;
    // listeners
    @NonNull
    private final View.OnClickListener logoutClickListener;
    private long mDirtyFlags = -1L;

    public FragmentFortressAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 email, 2 fan id, 3 pass nickname, 4 log-out button; all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFortressAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the mapper used to find this view once the view is held in a field; the
        // same is done for each mapped view below.
        this.rootLayout.setTag(null);
        this.emailText = (TextView) bindings[1];
        this.emailText.setTag(null);
        this.fanIdText = (TextView) bindings[2];
        this.fanIdText.setTag(null);
        this.passNicknameText = (TextView) bindings[3];
        this.passNicknameText.setTag(null);
        this.logoutButton = (Button) bindings[4];
        this.logoutButton.setTag(null);
        setRootTag(root);
        // Built once, with this binding as the callback and position 1; onItemClick ignores both
        // the position and the view.
        this.logoutClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any single-variable bits; 0x10 alone still
            // refreshes every view, because each mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // Ids 1 to 4 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, meaning this layout has no such variable.
        if (1 == variableId) {
            setEmail((String) variable);
        } else if (2 == variableId) {
            setFanId((String) variable);
        } else if (3 == variableId) {
            setPassNickname((String) variable);
        } else if (4 == variableId) {
            setDelegate((FortressAccountViewExtensionDelegate) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEmail(@Nullable String email) {
        // The field is written before the lock is taken; the lock covers only the flag update,
        // which executeBindings reads and clears under the same lock.
        this.email = email;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setFanId(@Nullable String fanId) {
        this.fanId = fanId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPassNickname(@Nullable String passNickname) {
        this.passNickname = passNickname;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDelegate(@Nullable FortressAccountViewExtensionDelegate delegate) {
        // Read when the button is clicked, so no view changes with it.
        this.delegate = delegate;
        notifyPropertyChanged(4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a setter that runs after this
        // leaves its bit set for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setEmail, dirtyFlags is 0x1. The 0x11 mask matches, so the email
        // text updates, while 0x12, 0x14 and 0x10 all give zero and the other views are left as
        // they are.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, email);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.fanIdText, fanId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.passNicknameText, passNickname);
        }
        // Only a full rebind reattaches the listener; the listener object itself never changes, so
        // one attach is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.logoutButton.setOnClickListener(logoutClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read into a local once, so the null check and the call see the same delegate; with no
        // delegate set, the click does nothing.
        FortressAccountViewExtensionDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.logout();
        }
    }
}
