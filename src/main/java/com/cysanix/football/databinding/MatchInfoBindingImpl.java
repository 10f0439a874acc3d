/*
 * Fills five text views with the date, competition, venue, attendance and official of a match.
 * setMatch and setOfficial store their value, set their own dirty bit and request a rebind.
 * executeBindings reads and clears the bits under the lock and rewrites only the views fed by the
 * changed input. The Match feeds the first four views through app binding adapters, and the
 * Official's name feeds the last, with a dash shown when the name is absent.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.match.model.Official;
import com.cysanix.football.data.match.model.Venue;

public class MatchInfoBindingImpl extends MatchInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final TextView dateView;
    private final TextView competitionView;
    private final TextView venueView;
    private final TextView attendanceView;
    private final TextView officialView;

    public MatchInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds six entries: the root LinearLayout at index 0 and the five text views at
        // indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.competitionView = (TextView) bindings[2];
        this.competitionView.setTag(null);
        this.venueView = (TextView) bindings[3];
        this.venueView.setTag(null);
        this.attendanceView = (TextView) bindings[4];
        this.attendanceView.setTag(null);
        this.officialView = (TextView) bindings[5];
        this.officialView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 is part of both masks, 0x5 and 0x6, so the next pass
                // writes all five text views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (107 == variableId) {
            setMatch((Match) variable);
        }
        else if (76 == variableId) {
            setOfficial((Official) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(Match Match) {
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setOfficial(Official Official) {
        this.official = Official;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Match match = this.match;
        Official official = this.official;
        java.lang.String officialNameOrDash = null;
        java.lang.Integer matchAttendance;
        java.lang.String matchCompetitionName;
        java.lang.Long matchTimestamp;
        java.lang.String venueName;

        // Mask 0x5 means the match bit or a full rebind. With a null Match, every value, including
        // the venue name, is null and is passed as null to the four view adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                    Venue venue;
                    if (match != null) {
                        matchAttendance = match.getAttendance();
                        matchCompetitionName = match.getCompetitionName();
                        venue = match.getVenue();
                        matchTimestamp = match.getTimestamp();
                    } else {
                        matchTimestamp = null;
                        matchAttendance = null;
                        matchCompetitionName = null;
                        venue = null;
                    }
                    // The venue name is read only when the Match has a Venue; a Match without one
                    // gives a null name.
                    venueName = (venue) != null ? venue.getName() : null;
        } else {
            matchTimestamp = null;
            matchAttendance = null;
            matchCompetitionName = null;
            venueName = null;
        }
        boolean officialNameNull = false;
        java.lang.String officialName;
        // Mask 0x6 means the official bit or a full rebind. A null Official and an Official with a
        // null name both produce a null name here.
        if ((dirtyFlags & 0x6L) != 0) {
                        officialName = (official) != null ? official.getName() : null;
                        officialNameNull = (officialName) == (null);
                        if(officialNameNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
        } else {
            officialName = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // A missing name shows as "-", so an Official with a null name gives "-". An
                    // empty name is kept as empty text, because only null is tested.
                    officialNameOrDash = ((officialNameNull) ? ("-") : (officialName));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Date, venue and attendance go through app adapters that receive the raw boxed
                // values, so how null is shown for those three views depends on the adapters.
                com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.EEEEdMMMMyyyy(this.dateView, matchTimestamp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionView, matchCompetitionName);
                com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.fromHtml(this.venueView, venueName);
                com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatInt(this.attendanceView, matchAttendance);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.officialView, officialNameOrDash);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // one bit per variable; 0x4 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
