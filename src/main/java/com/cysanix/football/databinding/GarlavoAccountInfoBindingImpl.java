/*
 * Binds an account's username, first name and VIP flag into three text views, and routes two
 * button clicks to a presenter. Each setter stores its value, sets a dirty bit under the object
 * lock and requests a rebind. executeBindings later snapshots and clears the bits and writes only
 * the views whose inputs changed. Both buttons share one PositionClickListener callback and are
 * told apart by the position each listener was built with. The presenter is read at click time
 * rather than bound into any view.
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

import com.cysanix.football.data.login.model.GarlavoAccount;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class GarlavoAccountInfoBindingImpl extends FragmentGarlavoAccountInfoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The username view has no binding expression, so mapBindings finds it by id and stores it
        // in slot 6; the private constructor hands that slot to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.username, 6);
    }
    @NonNull
    private final Button primaryButton;
    @NonNull
    private final Button secondaryButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstnameText;
    @NonNull
    private final TextView usernameText;
    @NonNull
    private final TextView vipText;
    @NonNull
    private final android.view.View.OnClickListener secondaryClickListener;
    @NonNull
    private final android.view.View.OnClickListener primaryClickListener;

    // Dirty flags: 0x1 presenter, 0x2 account, 0x4 listeners
    private long dirtyFlags = -1L;
    public GarlavoAccountInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a seven-slot array, slots 0 to 6, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private GarlavoAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            );
        // Each tagged view is cast out of its slot, and the tag that marked it for mapBindings is
        // cleared once the view is captured.
        this.primaryButton = (Button) bindings[4];
        this.primaryButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton = (Button) bindings[5];
        this.secondaryButton.setTag(null);
        this.usernameText = (TextView) bindings[1];
        this.usernameText.setTag(null);
        this.firstnameText = (TextView) bindings[2];
        this.firstnameText.setTag(null);
        this.vipText = (TextView) bindings[3];
        this.vipText.setTag(null);
        setRootTag(root);
        // Positions 2 and 1 are the keys onItemClick switches on: 1 runs openVideos and 2 runs
        // manageAccount.
        secondaryClickListener = new PositionClickListener(this, 2);
        primaryClickListener = new PositionClickListener(this, 1);
        // Sets the listener bit, so the first executeBindings attaches both click listeners;
        // because 0x4 also falls inside the 0x6 mask, it writes the account texts as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x4 rather than ORed with it, and that single bit
                // refreshes every view because both the text mask 0x6 and the listener mask 0x4
                // include it.
                dirtyFlags = 0x4L;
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
        // Ids 74 and 70 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (74 == variableId) {
            setPresenter((GarlavoAccountInfoViewExtensionDelegate) variable);
        }
        else if (70 == variableId) {
            setAccount((GarlavoAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable GarlavoAccountInfoViewExtensionDelegate Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings never tests 0x1, so a new presenter
            // rewrites no view and simply takes effect at the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable GarlavoAccount Account) {
        this.account = Account;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits that trigger another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GarlavoAccountInfoViewExtensionDelegate presenter = this.presenter;
        GarlavoAccount account = this.account;
        java.lang.Boolean accountIsVIP = null;
        java.lang.String accountUsername = null;
        java.lang.String accountFirstname = null;
        java.lang.String accountIsVIPText = null;
        boolean accountIsVIPUnboxed = false;

        // 0x6 covers an account change or a full invalidate; with account null, all three strings
        // stay null and the VIP text falls to No.
        if ((dirtyFlags & 0x6L) != 0) {


            if (account != null) {
                // read account.isVIP
                accountIsVIP = account.isVIP();
                // read account.username
                accountUsername = account.getUsername();
                // read account.firstname
                accountFirstname = account.getFirstname();
            }


            // a null VIP flag counts as false
            accountIsVIPUnboxed = ViewDataBinding.safeUnbox(accountIsVIP);
            if ((dirtyFlags & 0x6L) != 0) {
                if(accountIsVIPUnboxed) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: a VIP flag of true shows Yes, while false or null shows No.
            accountIsVIPText = accountIsVIPUnboxed ? "Yes" : "No";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, accountUsername);
            TextViewBindingAdapter.setText(this.firstnameText, accountFirstname);
            TextViewBindingAdapter.setText(this.vipText, accountIsVIPText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // The presenter is reread at click time; if none is set, either click does nothing.
        switch(position) {
            case 1: {
                // presenter.openVideos()
                GarlavoAccountInfoViewExtensionDelegate presenter = this.presenter;
                if (presenter != null) {
                    presenter.openVideos();
                }
                break;
            }
            case 2: {
                // presenter.manageAccount()
                GarlavoAccountInfoViewExtensionDelegate presenter1 = this.presenter;
                if (presenter1 != null) {
                    presenter1.manageAccount();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
