/*
 * Binds a ticket-account setup layout that holds two team cards and a set of text input fields.
 * The constructor takes views from the array that mapBindings returns. It passes the eight input
 * fields and the scroll view to the superclass, and wires each action button to a
 * PositionClickListener carrying id 1 or 2. Setting a handler only stores it and marks bit 1. The
 * rebind driven by bit 2 sets card visibility from the teamcard_oauth boolean resource, loads a
 * crest into each logo from the team_id string and attaches the click listeners. Clicks come back
 * through onItemClick, which forwards them to the handler held at that moment.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;
import com.cysanix.football.ui.settings.accounts.tickets.screen.AccountSetupHandler;

import uk.co.tribehive.fli.nottingham.R;

public class TeamCardBinding extends FragmentTicketsAccountSetupBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id-bearing input view to its slot in the bindings array, filling slots 7 to 14;
     * slots 0 to 6 are the views the constructor reads by index.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ref_field, 7);
        viewsWithIds.put(R.id.email_field, 8);
        viewsWithIds.put(R.id.surname_field, 9);
        viewsWithIds.put(R.id.dob_field, 10);
        viewsWithIds.put(R.id.postcode_field, 11);
        viewsWithIds.put(R.id.mobile_field, 12);
        viewsWithIds.put(R.id.oauth_username, 13);
        viewsWithIds.put(R.id.oauth_password, 14);
    }

    private final LinearLayout firstTeamCard;
    private final Button firstActionButton;
    private final ImageView firstTeamLogo;
    private final LinearLayout secondTeamCard;
    private final Button secondActionButton;
    private final ImageView secondTeamLogo;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * Bit 1 marks a handler change and bit 2 a full rebind; the -1 set at construction turns on
     * every bit until invalidateAll narrows it to 2.
     */
    private long dirtyFlags;

    public TeamCardBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private TeamCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the scroll view from slot 0 plus the eight input fields in its own
        // parameter order, which differs from the slot order, so swapping two casts here would put
        // the wrong view into a superclass property.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[7]
                , (NestedScrollView) bindings[0]
                , (TextInputEditText) bindings[9]
        );
        this.dirtyFlags = -1L;
        this.firstTeamCard = (LinearLayout) bindings[1];
        this.firstTeamCard.setTag(null);
        this.firstActionButton = (Button) bindings[3];
        this.firstActionButton.setTag(null);
        this.firstTeamLogo = (ImageView) bindings[2];
        this.firstTeamLogo.setTag(null);
        this.secondTeamCard = (LinearLayout) bindings[4];
        this.secondTeamCard.setTag(null);
        this.secondActionButton = (Button) bindings[6];
        this.secondActionButton.setTag(null);
        this.secondTeamLogo = (ImageView) bindings[5];
        this.secondTeamLogo.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the keys onItemClick switches on, so changing one here means changing
        // its case there.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        // Runs last so the first rebind sees every view and listener field already assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending handler bit 1 is dropped; executeBindings acts
            // only on bit 2, and clicks read mHandler directly.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including only bit 1 after setHandler.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 is the handler's variable id; any other id returns false so the caller knows nothing
        // was applied.
        if (74 == variableId) {
            setHandler((AccountSetupHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(AccountSetupHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a setter that runs during binding
            // mark work for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean oauth = false;
        boolean oauth8 = false;
        AccountSetupHandler handler = mHandler;
        long dirtyFlags4 = dirtyFlags & 2L;
        if (dirtyFlags4 != 0L) {
            oauth = firstTeamCard.getResources().getBoolean(R.bool.teamcard_oauth);
        }
        if ((dirtyFlags & 2L) != 0L) {
            oauth8 = secondTeamCard.getResources().getBoolean(R.bool.teamcard_oauth);
        }
        if (dirtyFlags4 != 0L) {
            if (oauth) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
        }
        if ((dirtyFlags & 2L) != 0L) {
            if (oauth8) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        }
        // Runs on the first pass after invalidateAll; with the resource true the first card gets 8
        // (GONE) and the second 0 (VISIBLE), and false reverses this.
        if ((dirtyFlags & 2L) != 0L) {
            // The first card is shown without OAuth, the second one with it.
            this.firstTeamCard.setVisibility(this.firstTeamCard.getResources().getBoolean(R.bool.teamcard_oauth) ? 8 : 0);
            // Both logos get the same crest, since both read the single team_id string resource.
            ImageViewBindingAdapter.loadClubCrest(this.firstTeamLogo, this.firstTeamLogo.getResources().getString(R.string.team_id));
            this.firstActionButton.setOnClickListener(this.firstClickListener);
            this.secondTeamCard.setVisibility(this.secondTeamCard.getResources().getBoolean(R.bool.teamcard_oauth) ? 0 : 8);
            ImageViewBindingAdapter.loadClubCrest(this.secondTeamLogo, this.secondTeamLogo.getResources().getString(R.string.team_id));
            this.secondActionButton.setOnClickListener(this.secondClickListener);
        }
    }

    // Ids match the click listeners created in the constructor.
    @Override
    public final void onItemClick(int id, View view) {
        boolean callback = false;
        switch (id) {
            case 1:
                // A click before setHandler, or after it was given null, does nothing.
                callback = mHandler != null;
                if (callback) {
                    mHandler.onSubmitClick();
                }
                break;
            case 2:
                callback = mHandler != null;
                if (callback) {
                    mHandler.onOauthSubmitClick();
                }
                break;
            default:
        }
    }
}
