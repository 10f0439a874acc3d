/*
 * Binds the accounts settings screen: a root LinearLayout holding seven included copies of one row
 * layout, each driven through its own ActionBinding. A full rebind (bit 0x2) gives every row its
 * fixed text, colours and icons, and compares configured string resources to decide which provider
 * rows are shown. A change of the AccountsViewModel (bit 0x1) pushes each row's linked state,
 * hints and three click listeners. Dirty bits are read and cleared under the object's lock, and
 * executeBindings ends by running each child row's own pending bindings, so one pass updates the
 * whole screen.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.settings.accounts.main.AccountsViewModel;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Fills and reads the accounts field declared in FragmentAccountsBinding; the super call registers
 * no observable fields (0), so updates arrive only through setAccounts or invalidateAll.
 */
public class AccountsSettingsBinding extends FragmentAccountsBinding {

    /**
     * Include table for mapBindings: the view at binding index 0 holds seven layout_accounts_row
     * includes, mapped to binding indices 1 to 7, which the constructor casts to ActionBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_accounts_row", "layout_accounts_row", "layout_accounts_row", "layout_accounts_row", "layout_accounts_row", "layout_accounts_row", "layout_accounts_row"},
                new int[] {1, 2, 3, 4, 5, 6, 7},
                new int[] {R.layout.layout_accounts_row,
                        R.layout.layout_accounts_row,
                        R.layout.layout_accounts_row,
                        R.layout.layout_accounts_row,
                        R.layout.layout_accounts_row,
                        R.layout.layout_accounts_row,
                        R.layout.layout_accounts_row});
        // No views are looked up by id; every view kept here is either the root or one of the
        // includes.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * One binding per included row, declared in the same order as the indices read in the
     * constructor, from twitterRow at 1 to ticketsRow at 7.
     */
    private final ActionBinding twitterRow;
    private final ActionBinding garlavoRow;
    private final ActionBinding rippleContentRow;
    private final ActionBinding green4Row;
    private final ActionBinding rippleVideoRow;
    private final ActionBinding sportsAllianceRow;
    private final ActionBinding ticketsRow;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind; starting at -1 sets
     * every bit, so hasPendingBindings already reports true before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public AccountsSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight binding slots: the root at index 0 plus the seven included rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountsSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each row is registered with setContainedBinding so that it is handled as a child of this
        // binding, not as a separate root.
        this.twitterRow = (ActionBinding) bindings[1];
        setContainedBinding(this.twitterRow);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that data binding left on the root view while mapping the layout.
        this.rootLayout.setTag(null);
        this.garlavoRow = (ActionBinding) bindings[2];
        setContainedBinding(this.garlavoRow);
        this.rippleContentRow = (ActionBinding) bindings[3];
        setContainedBinding(this.rippleContentRow);
        this.green4Row = (ActionBinding) bindings[4];
        setContainedBinding(this.green4Row);
        this.rippleVideoRow = (ActionBinding) bindings[5];
        setContainedBinding(this.rippleVideoRow);
        this.sportsAllianceRow = (ActionBinding) bindings[6];
        setContainedBinding(this.sportsAllianceRow);
        this.ticketsRow = (ActionBinding) bindings[7];
        setContainedBinding(this.ticketsRow);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Must come last: invalidateAll dereferences all seven row fields, so calling it before
        // they are assigned would throw a NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing, because
                // every block guarded by 0x1 is tested with the mask 0x3 and so also runs on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated as well, so that its own values are reapplied when
        // executeBindingsOn reaches it at the end of the pass.
        twitterRow.invalidateAll();
        garlavoRow.invalidateAll();
        rippleContentRow.invalidateAll();
        green4Row.invalidateAll();
        rippleVideoRow.invalidateAll();
        sportsAllianceRow.invalidateAll();
        ticketsRow.invalidateAll();
        // Queues a binding pass instead of binding at once; that pass runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then each row in field order, returning
            // true at the first one with work pending; false comes back only when all eight are
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (twitterRow.hasPendingBindings()) {
            return true;
        }
        if (garlavoRow.hasPendingBindings()) {
            return true;
        }
        if (rippleContentRow.hasPendingBindings()) {
            return true;
        }
        if (green4Row.hasPendingBindings()) {
            return true;
        }
        if (rippleVideoRow.hasPendingBindings()) {
            return true;
        }
        if (sportsAllianceRow.hasPendingBindings()) {
            return true;
        }
        if (ticketsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model id is accepted; any other id changes nothing and reports false, and
        // a value of the wrong type for that id fails the cast with a ClassCastException.
        boolean variableSet = true;
        // BR id of the bound view model
        if (74 == variableId) {
            setAccounts((AccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccounts(@Nullable AccountsViewModel accounts) {
        // A null view model is allowed: the next pass skips the getters and binds every row as
        // unlinked, with no click listeners.
        this.accounts = accounts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new value, and the rebind request then queues
        // executeBindings to apply it.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model even if setAccounts
        // runs meanwhile.
        AccountsViewModel accounts = this.accounts;
        // Every per-row value starts as null or false, and that is exactly what the rows receive
        // when accounts is null.
        View.OnClickListener accountsGarlavoRowRightClickListener = null;
        View.OnClickListener accountsRippleContentRowLeftClickListener = null;
        View.OnClickListener accountsTwitterRowRightClickListener = null;
        View.OnClickListener accountsSportsAllianceRowRightClickListener = null;
        View.OnClickListener accountsTwitterRowLeftClickListener = null;
        View.OnClickListener accountsRippleVideoRowCenterClickListener = null;
        View.OnClickListener accountsRippleVideoRowRightClickListener = null;
        View.OnClickListener accountsTicketsRowLeftClickListener = null;
        View.OnClickListener accountsGarlavoRowLeftClickListener = null;
        boolean accountsSportsAllianceRowLinked = false;
        boolean accountsTicketsRowLinked = false;
        View.OnClickListener accountsTicketsRowRightClickListener = null;
        View.OnClickListener accountsGarlavoRowCenterClickListener = null;
        boolean accountsRippleContentRowLinked = false;
        View.OnClickListener accountsSportsAllianceRowCenterClickListener = null;
        View.OnClickListener accountsGreen4RowRightClickListener = null;
        boolean accountsGreen4RowLinked = false;
        boolean accountsGarlavoRowLinked = false;
        View.OnClickListener accountsRippleContentRowCenterClickListener = null;
        View.OnClickListener accountsGreen4RowCenterClickListener = null;
        boolean accountsTwitterRowLinked = false;
        View.OnClickListener accountsRippleVideoRowLeftClickListener = null;
        View.OnClickListener accountsGreen4RowLeftClickListener = null;
        View.OnClickListener accountsRippleContentRowRightClickListener = null;
        View.OnClickListener accountsSportsAllianceRowLeftClickListener = null;
        View.OnClickListener accountsTwitterRowCenterClickListener = null;
        View.OnClickListener accountsTicketsRowCenterClickListener = null;
        boolean accountsRippleVideoRowLinked = false;
        String sportsAllianceRowHint = null;
        Drawable ticketsRowIcon = null;
        String ticketsRowHint = null;

        // flag which configured provider each row depends on
        if ((dirtyFlags & 0x2L) != 0) {
            // Each test compares video_authentication_provider with one provider string and sets
            // one of a pair of bits in the local copy only; mDirtyFlags is not touched, and the
            // visibility code further down makes the same comparisons again itself.
            if ((dirtyFlags & 0x2L) != 0) {
                if (getRoot().getResources().getString(R.string.video_authentication_provider)
                        .equals(getRoot().getResources().getString(R.string.video_provider_green4))) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (getRoot().getResources().getString(R.string.video_authentication_provider)
                        .equals(getRoot().getResources().getString(R.string.video_provider_boro_ripple))) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // The tickets row depends on whether tickets_provider is empty, not on the video
                // provider.
                if (getRoot().getResources().getString(R.string.tickets_provider).isEmpty()) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (getRoot().getResources().getString(R.string.video_authentication_provider)
                        .equals(getRoot().getResources().getString(R.string.content_provider_ripple_villa))) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (getRoot().getResources().getString(R.string.video_authentication_provider)
                        .equals(getRoot().getResources().getString(R.string.video_provider_sports_alliance))) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (getRoot().getResources().getString(R.string.video_authentication_provider)
                        .equals(getRoot().getResources().getString(R.string.video_provider_garlavo))) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // Runs on a view model change (0x1) or on a full rebind (0x2), so a freshly built screen
        // also gets its listeners and linked state.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the getters are skipped and the defaults above stand.
            if (accounts != null) {
                accountsGarlavoRowRightClickListener = accounts.getGarlavoRightClickListener();
                accountsRippleContentRowLeftClickListener = accounts.getRippleContentLeftClickListener();
                accountsTwitterRowRightClickListener = accounts.getTwitterRightClickListener();
                accountsSportsAllianceRowRightClickListener = accounts.getSportsAllianceRightClickListener();
                accountsTwitterRowLeftClickListener = accounts.getTwitterLeftClickListener();
                accountsRippleVideoRowCenterClickListener = accounts.getRippleVideoCenterClickListener();
                accountsRippleVideoRowRightClickListener = accounts.getRippleVideoRightClickListener();
                accountsTicketsRowLeftClickListener = accounts.getTicketsLeftClickListener();
                accountsGarlavoRowLeftClickListener = accounts.getGarlavoLeftClickListener();
                accountsSportsAllianceRowLinked = accounts.isSportsAllianceLinked();
                accountsTicketsRowLinked = accounts.isTicketsLinked();
                accountsTicketsRowRightClickListener = accounts.getTicketsRightClickListener();
                accountsGarlavoRowCenterClickListener = accounts.getGarlavoCenterClickListener();
                accountsRippleContentRowLinked = accounts.isRippleContentLinked();
                accountsSportsAllianceRowCenterClickListener = accounts.getSportsAllianceCenterClickListener();
                accountsGreen4RowRightClickListener = accounts.getGreen4RightClickListener();
                accountsGreen4RowLinked = accounts.isGreen4Linked();
                accountsGarlavoRowLinked = accounts.isGarlavoLinked();
                accountsRippleContentRowCenterClickListener = accounts.getRippleContentCenterClickListener();
                accountsGreen4RowCenterClickListener = accounts.getGreen4CenterClickListener();
                accountsTwitterRowLinked = accounts.isTwitterLinked();
                accountsRippleVideoRowLeftClickListener = accounts.getRippleVideoLeftClickListener();
                accountsGreen4RowLeftClickListener = accounts.getGreen4LeftClickListener();
                accountsRippleContentRowRightClickListener = accounts.getRippleContentRightClickListener();
                accountsSportsAllianceRowLeftClickListener = accounts.getSportsAllianceLeftClickListener();
                accountsTwitterRowCenterClickListener = accounts.getTwitterCenterClickListener();
                accountsTicketsRowCenterClickListener = accounts.getTicketsCenterClickListener();
                accountsRippleVideoRowLinked = accounts.isRippleVideoLinked();
            }
            // Like the provider bits, these only record in the local copy which branch the linked
            // state took.
            if ((dirtyFlags & 0x3L) != 0) {
                if (accountsSportsAllianceRowLinked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (accountsTicketsRowLinked) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            // Hints show only while a row is unlinked: isSportsAllianceLinked false gives the
            // link_account_hint_text string and true gives null; the tickets row does the same
            // with accounts_tickets_message.
            sportsAllianceRowHint = accountsSportsAllianceRowLinked ? null : getRoot().getResources().getString(R.string.link_account_hint_text);
            // The tickets icon switches between the coloured and the grey drawable on linked
            // state, so, unlike the other rows, its icon is set in this block and not in the
            // resource-only block.
            ticketsRowIcon = getDrawableFromResource(getRoot(), accountsTicketsRowLinked ? R.drawable.ic_tickets_provider : R.drawable.ic_tickets_provider_grey);
            ticketsRowHint = !accountsTicketsRowLinked ? getRoot().getResources().getString(R.string.accounts_tickets_message) : null;
        }
        // Presentation that depends only on resources, applied only on a full rebind; a later
        // setAccounts alone does not redo any of it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.twitterRow.setTextColorRes(getColorFromResource(getRoot(), R.color.material_grey_400));
            this.twitterRow.setIconRes(getColorFromResource(getRoot(), R.color.tw__blue_default));
            this.twitterRow.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_twitter_black_24dp));
            this.twitterRow.setText(getRoot().getResources().getString(R.string.accounts_twitter_button));
            // The twitter row is always visible, unlike the provider rows below. Each row's visibility
            // goes through its backgroundRes variable, which its container's visibility is bound to.
            this.twitterRow.setBackgroundRes(View.VISIBLE);
            // The garlavo, ripple content, green4 and sports alliance rows all get the
            // link_account_navigation_item text, a transparent icon colour and the account_linked
            // drawable, and differ only in which provider string makes them visible.
            this.garlavoRow.setTextColorRes(getColorFromResource(getRoot(), R.color.material_grey_400));
            this.garlavoRow.setIconRes(getColorFromResource(getRoot(), R.color.transparent));
            this.garlavoRow.setIcon(getDrawableFromResource(getRoot(), R.drawable.account_linked));
            this.garlavoRow.setText(getRoot().getResources().getString(R.string.link_account_navigation_item));
            // Each provider row is visible only when video_authentication_provider equals that
            // row's provider string. If the configured string matches none of them, the other four
            // provider rows are GONE and the video row stands for the stream account.
            this.garlavoRow.setBackgroundRes(getRoot().getResources().getString(R.string.video_authentication_provider)
                    .equals(getRoot().getResources().getString(R.string.video_provider_garlavo)) ? View.VISIBLE : View.GONE);
            this.rippleContentRow.setTextColorRes(getColorFromResource(getRoot(), R.color.material_grey_400));
            this.rippleContentRow.setIconRes(getColorFromResource(getRoot(), R.color.transparent));
            this.rippleContentRow.setIcon(getDrawableFromResource(getRoot(), R.drawable.account_linked));
            this.rippleContentRow.setText(getRoot().getResources().getString(R.string.link_account_navigation_item));
            this.rippleContentRow.setBackgroundRes(getRoot().getResources().getString(R.string.video_authentication_provider)
                    .equals(getRoot().getResources().getString(R.string.content_provider_ripple_villa)) ? View.VISIBLE : View.GONE);
            this.green4Row.setTextColorRes(getColorFromResource(getRoot(), R.color.material_grey_400));
            this.green4Row.setIconRes(getColorFromResource(getRoot(), R.color.transparent));
            this.green4Row.setIcon(getDrawableFromResource(getRoot(), R.drawable.account_linked));
            this.green4Row.setText(getRoot().getResources().getString(R.string.link_account_navigation_item));
            this.green4Row.setBackgroundRes(getRoot().getResources().getString(R.string.video_authentication_provider)
                    .equals(getRoot().getResources().getString(R.string.video_provider_green4)) ? View.VISIBLE : View.GONE);
            this.rippleVideoRow.setTextColorRes(getColorFromResource(getRoot(), R.color.material_grey_400));
            this.rippleVideoRow.setIconRes(getColorFromResource(getRoot(), R.color.transparent));
            this.rippleVideoRow.setIcon(getDrawableFromResource(getRoot(), R.drawable.account_linked));
            // The video row takes its text from a different string from the other provider rows.
            this.rippleVideoRow.setText(getRoot().getResources().getString(R.string.temp_sports_alliance_account_name));
            // The stream account, linked for any provider without a row of its own, shows here too.
            boolean streamAccount = true;
            // streamAccount stays true only when the configured string equals none of the five; if
            // it equals video_provider_green4, the third iteration makes it false, so the video
            // row is GONE while the green4 row is VISIBLE.
            for (int provider : new int[] {R.string.video_provider_garlavo, R.string.content_provider_ripple_villa,
                    R.string.video_provider_green4, R.string.video_provider_boro_ripple, R.string.video_provider_sports_alliance}) {
                streamAccount &= !getRoot().getResources().getString(R.string.video_authentication_provider)
                        .equals(getRoot().getResources().getString(provider));
            }
            this.rippleVideoRow.setBackgroundRes(getRoot().getResources().getString(R.string.video_authentication_provider)
                    .equals(getRoot().getResources().getString(R.string.video_provider_boro_ripple)) || streamAccount ? View.VISIBLE : View.GONE);
            this.sportsAllianceRow.setTextColorRes(getColorFromResource(getRoot(), R.color.material_grey_400));
            this.sportsAllianceRow.setIconRes(getColorFromResource(getRoot(), R.color.transparent));
            this.sportsAllianceRow.setIcon(getDrawableFromResource(getRoot(), R.drawable.account_linked));
            this.sportsAllianceRow.setText(getRoot().getResources().getString(R.string.link_account_navigation_item));
            this.sportsAllianceRow.setBackgroundRes(getRoot().getResources().getString(R.string.video_authentication_provider)
                    .equals(getRoot().getResources().getString(R.string.video_provider_sports_alliance)) ? View.VISIBLE : View.GONE);
            // The tickets row gets a transparent text colour, and no icon here, since its icon
            // follows linked state and is set later in the pass.
            this.ticketsRow.setTextColorRes(getColorFromResource(getRoot(), R.color.transparent));
            this.ticketsRow.setIconRes(getColorFromResource(getRoot(), R.color.transparent));
            this.ticketsRow.setText(getRoot().getResources().getString(R.string.accounts_tickets_button));
            // Shown whenever tickets_provider is non-empty, whatever video_authentication_provider
            // holds.
            this.ticketsRow.setBackgroundRes(getRoot().getResources().getString(R.string.tickets_provider).isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Linked state goes to setVisible, and all three listeners are replaced on each pass,
            // null included, so a row never keeps a listener from an earlier view model.
            this.twitterRow.setVisible(accountsTwitterRowLinked);
            this.twitterRow.setLeftClickListener(accountsTwitterRowLeftClickListener);
            this.twitterRow.setRightClickListener(accountsTwitterRowRightClickListener);
            this.twitterRow.setCenterClickListener(accountsTwitterRowCenterClickListener);
            this.garlavoRow.setVisible(accountsGarlavoRowLinked);
            this.garlavoRow.setLeftClickListener(accountsGarlavoRowLeftClickListener);
            this.garlavoRow.setRightClickListener(accountsGarlavoRowRightClickListener);
            this.garlavoRow.setCenterClickListener(accountsGarlavoRowCenterClickListener);
            this.rippleContentRow.setVisible(accountsRippleContentRowLinked);
            this.rippleContentRow.setLeftClickListener(accountsRippleContentRowLeftClickListener);
            this.rippleContentRow.setRightClickListener(accountsRippleContentRowRightClickListener);
            this.rippleContentRow.setCenterClickListener(accountsRippleContentRowCenterClickListener);
            this.green4Row.setVisible(accountsGreen4RowLinked);
            this.green4Row.setLeftClickListener(accountsGreen4RowLeftClickListener);
            this.green4Row.setRightClickListener(accountsGreen4RowRightClickListener);
            this.green4Row.setCenterClickListener(accountsGreen4RowCenterClickListener);
            this.rippleVideoRow.setVisible(accountsRippleVideoRowLinked);
            this.rippleVideoRow.setLeftClickListener(accountsRippleVideoRowLeftClickListener);
            this.rippleVideoRow.setRightClickListener(accountsRippleVideoRowRightClickListener);
            this.rippleVideoRow.setCenterClickListener(accountsRippleVideoRowCenterClickListener);
            this.sportsAllianceRow.setVisible(accountsSportsAllianceRowLinked);
            // Only this row and the tickets row are given a hint.
            this.sportsAllianceRow.setHint(sportsAllianceRowHint);
            this.sportsAllianceRow.setLeftClickListener(accountsSportsAllianceRowLeftClickListener);
            this.sportsAllianceRow.setRightClickListener(accountsSportsAllianceRowRightClickListener);
            this.sportsAllianceRow.setCenterClickListener(accountsSportsAllianceRowCenterClickListener);
            this.ticketsRow.setVisible(accountsTicketsRowLinked);
            this.ticketsRow.setIcon(ticketsRowIcon);
            this.ticketsRow.setHint(ticketsRowHint);
            this.ticketsRow.setLeftClickListener(accountsTicketsRowLeftClickListener);
            this.ticketsRow.setRightClickListener(accountsTicketsRowRightClickListener);
            this.ticketsRow.setCenterClickListener(accountsTicketsRowCenterClickListener);
        }
        // Runs each row's pending bindings after the values above have been pushed into it, so the
        // row views change in this same pass rather than waiting for one of their own.
        executeBindingsOn(twitterRow);
        executeBindingsOn(garlavoRow);
        executeBindingsOn(rippleContentRow);
        executeBindingsOn(green4Row);
        executeBindingsOn(rippleVideoRow);
        executeBindingsOn(sportsAllianceRow);
        executeBindingsOn(ticketsRow);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
