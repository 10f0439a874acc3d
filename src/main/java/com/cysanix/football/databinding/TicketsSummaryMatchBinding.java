/*
 * Binds a ticket summary layout to a TicketsSummaryMatch and a home flag through the
 * LayoutTicketsMatchBinding type. setMatch sets dirty bit 0x1, setHome sets 0x2, and invalidateAll
 * sets 0x4. executeBindings copies and clears the bits. When 0x1 or 0x4 is set, it writes the
 * match's fields into the six text views; when 0x2 or 0x4 is set, it picks the root layout's
 * padding from the home flag. No view ids are registered, so all seven views are found by binding
 * tag.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.tickets.model.TicketsSummaryMatch;

import uk.co.tribehive.fli.nottingham.R;

public class TicketsSummaryMatchBinding extends LayoutTicketsMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView description;
    @NonNull
    private final android.widget.TextView timestamp;
    @NonNull
    private final android.widget.TextView stand;
    @NonNull
    private final android.widget.TextView block;
    @NonNull
    private final android.widget.TextView row;
    @NonNull
    private final android.widget.TextView seat;
    private long dirtyFlags = -1;

    public TicketsSummaryMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 tagged views are the root FrameLayout in slot 0, then description, timestamp,
        // stand, block, row and seat in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketsSummaryMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.description = (android.widget.TextView) bindings[1];
        this.description.setTag(null);
        this.timestamp = (android.widget.TextView) bindings[2];
        this.timestamp.setTag(null);
        this.stand = (android.widget.TextView) bindings[3];
        this.stand.setTag(null);
        this.block = (android.widget.TextView) bindings[4];
        this.block.setTag(null);
        this.row = (android.widget.TextView) bindings[5];
        this.row.setTag(null);
        this.seat = (android.widget.TextView) bindings[6];
        this.seat.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views reflect the current match and home values, or
        // their defaults, before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used below (0x5 and 0x6), so it forces every view to
                // refresh.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter reports through notifyPropertyChanged; any other id
        // returns false.
        if (107 == variableId) {
            setMatch((TicketsSummaryMatch) variable);
        }
        else if (104 == variableId) {
            setHome((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable TicketsSummaryMatch match) {
        // Writes the match field inherited from the parent binding; bit 0x1 limits the next pass
        // to the text views.
        this.match = match;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setHome(@Nullable Boolean home) {
        // Bit 0x2 limits the next pass to the root padding.
        this.home = home;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding are kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float rootLayoutPadding = 0f;
        long matchTimestamp = 0;
        com.cysanix.football.data.tickets.model.TicketsSummaryMatch match = this.match;
        java.lang.Boolean home = this.home;
        java.lang.String matchRow = null;
        java.lang.String matchDescription = null;
        java.lang.String matchStand = null;
        java.lang.String matchSeat = null;
        java.lang.String matchBlock = null;

        // With a null match the locals keep their defaults, so the text views get null and the
        // timestamp adapter receives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (match != null) {
                    // read match.timestamp
                    matchTimestamp = match.getTimestamp();
                    // read match.row
                    matchRow = match.getRow();
                    // read match.description
                    matchDescription = match.getDescription();
                    // read match.stand
                    matchStand = match.getStand();
                    // read match.seat
                    matchSeat = match.getSeat();
                    // read match.block
                    matchBlock = match.getBlock();
                }
        }
        // safeUnbox maps a null home to false, which selects tickets_accounts_match_no_padding.
        // Example: setHome(true) alone leaves 0x2. Since 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, only the padding changes, to the tickets_accounts_match_padding dimension.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(home)
                boolean homeValue = androidx.databinding.ViewDataBinding.safeUnbox(home);

                if((dirtyFlags & 0x6L) != 0) {
                    if(homeValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read safeUnbox(home) ? @dimen/tickets_accounts_match_padding : @dimen/tickets_accounts_match_no_padding
                rootLayoutPadding = homeValue ? TicketsSummaryMatchBinding.this.rootLayout.getResources().getDimension(R.dimen.tickets_accounts_match_padding) : TicketsSummaryMatchBinding.this.rootLayout.getResources().getDimension(R.dimen.tickets_accounts_match_no_padding);
        }
        // getDimension returns pixels as a float; the adapter applies that single value to all
        // four sides of the root.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.rootLayout, rootLayoutPadding);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, matchDescription);
            // The long from getTimestamp goes to the app's own ddMMyyy adapter, which decides its
            // display format.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.ddMMyyy(this.timestamp, matchTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stand, matchStand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.block, matchBlock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row, matchRow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seat, matchSeat);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

}
