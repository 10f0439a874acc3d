/*
 * Fills the tickets account summary card: a club crest, the member's full name, and the current
 * and pending balances from a TicketsSummaryData. setSummary stores the object and sets bit 0x1.
 * executeBindings walks the summary and its member details with null checks, builds the name from
 * first and last name, and formats both balances through the app's own TextViewBindingAdapter. The
 * crest depends only on a string resource, so it is loaded only on a full refresh, the first of
 * which the constructor requests.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.tickets.model.TicketsSummaryData;
import com.cysanix.football.data.tickets.model.TicketsSummaryMemberDetails;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class TicketsAccountInfoSummaryBindingImpl extends LayoutTicketsAccountInfoSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Begins with all bits set and is narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView currentBalanceText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView pendingBalanceText;

    public TicketsAccountInfoSummaryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout plus four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketsAccountInfoSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        // Slot 3 is the current balance and slot 2 the name, so slot numbers follow the layout,
        // not the order of these assignments.
        this.currentBalanceText = (TextView) bindings[3];
        this.currentBalanceText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.pendingBalanceText = (TextView) bindings[4];
        this.pendingBalanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 satisfies both masks used later, 0x3 and 0x2, so one bit forces every
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted; other ids return false without touching summary.
        if (57 == variableId) {
            setSummary((TicketsSummaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable TicketsSummaryData Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // Queues a pass instead of binding now, so the summary is only read when executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setSummary during the pass
            // schedule another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketsSummaryData summary = this.summary;
        java.lang.String fullName = null;
        boolean summaryMemberDetailsFirstNameNull = false;
        boolean summaryMemberDetailsLastNameNull = false;
        int summaryCurrentBalance = 0;
        java.lang.String summaryMemberDetailsLastName = null;
        java.lang.String summaryMemberDetailsFirstName = null;
        int summaryPendingBalance = 0;
        TicketsSummaryMemberDetails summaryMemberDetails = null;

        // 0x3 covers a new summary and a full refresh; both run the same reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null summary leaves both balances at 0 and the member details null.
                if (summary != null) {
                    // read summary.currentBalance
                    summaryCurrentBalance = summary.getCurrentBalance();
                    // read summary.memberDetails
                    summaryMemberDetails = summary.getMemberDetails();
                    // read summary.pendingBalance
                    summaryPendingBalance = summary.getPendingBalance();
                }

                // Null member details leave both name parts null, which the checks below turn into
                // empty text.
                if (summaryMemberDetails != null) {
                    // read summary.memberDetails.lastName
                    summaryMemberDetailsLastName = summaryMemberDetails.getLastName();
                    // read summary.memberDetails.firstName
                    summaryMemberDetailsFirstName = summaryMemberDetails.getFirstName();
                }

                summaryMemberDetailsLastNameNull = (summaryMemberDetailsLastName) == (null);
                summaryMemberDetailsFirstNameNull = (summaryMemberDetailsFirstName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(summaryMemberDetailsLastNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(summaryMemberDetailsFirstNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // One space is always placed between the parts, so a missing last name gives the first
        // name plus a trailing space, and a summary with no member details gives a single space.
        if ((dirtyFlags & 0x3L) != 0) {
                // missing name parts are shown as empty text
                fullName = ((summaryMemberDetailsFirstNameNull) ? "" : summaryMemberDetailsFirstName) + " "
                        + ((summaryMemberDetailsLastNameNull) ? "" : summaryMemberDetailsLastName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The crest id comes from the R.string.team_id resource, not from summary, so it is
            // loaded on a full refresh (0x2) and not when setSummary is called again.
            ImageViewBindingAdapter.loadClubCrest(this.iconImage, this.iconImage.getResources().getString(R.string.team_id));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, fullName);
            // This formatInt is the app's adapter, not the androidx TextViewBindingAdapter
            // imported above; it gets the balance boxed as an Integer, which is 0 when summary was
            // null.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatInt(this.currentBalanceText, java.lang.Integer.valueOf(summaryCurrentBalance));
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatInt(this.pendingBalanceText, java.lang.Integer.valueOf(summaryPendingBalance));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so this never reports a change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): summary.memberDetails.lastName != null
        flag 3 (0x8L): summary.memberDetails.lastName == null
        flag 4 (0x10L): summary.memberDetails.firstName != null
        flag 5 (0x20L): summary.memberDetails.firstName == null
    flag mapping end*/
}
