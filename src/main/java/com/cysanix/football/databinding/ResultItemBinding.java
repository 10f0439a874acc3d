/*
 * Binds one match result row: team names, scores, crests, date, venue and competition, plus a tap
 * that opens the match. setResult and setPresenter store their object, raise a dirty bit and
 * request a rebind. executeBindings then reads the result's fields, turns missing pieces into null
 * texts and pushes them to the views through the library and app adapters. The presenter is only
 * read when the row is clicked, so replacing it causes no redraw. Several views belong to the
 * ResultBinding parent, which receives them from the mapped bindings array.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.fixtures.model.OptaTeamNetworkModel;
import com.cysanix.football.data.fixtures.model.Venue;
import com.cysanix.football.data.results.model.Result;
import com.cysanix.football.ui.fixtures.view.ResultsViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class ResultItemBinding extends ResultBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are placed at slots 11 to 14 of the
        // mapped array, after the bound views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 11);
        sViewsWithIds.put(com.cysanix.video.ui.R.id.top, 12);
        sViewsWithIds.put(com.garlavo.media.R.id.time, 13);
        sViewsWithIds.put(R.id.centre_layout, 14);
    }

    // bit 0: presenter, bit 1: result, bit 2: initial bind (listeners)
    private long dirtyFlags = -1L;
    private final FrameLayout container;
    private final RelativeLayout clickableLayout;
    private final ImageView homeBadge;
    private final TextView homeScoreView;
    private final TextView awayScoreView;
    private final ImageView awayBadge;

    private final View.OnClickListener clickListener;

    public ResultItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // 15 is the size of the slot array, covering the bound views in slots 0 to 10 and the
        // id-only views in slots 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResultItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The parent receives both bound and id-only views from the array, and their order here
        // must match the parent's constructor parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[12]
        );
        // Tags are cleared only on bound views, the parent's five text views here and this class's
        // own views below; the id-only views are left untouched.
        this.awayTeamNameView.setTag(null);
        this.dateView.setTag(null);
        this.venueView.setTag(null);
        this.competitionView.setTag(null);
        this.homeTeamNameView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.homeBadge = (ImageView) bindings[4];
        this.homeBadge.setTag(null);
        this.homeScoreView = (TextView) bindings[5];
        this.homeScoreView.setTag(null);
        this.awayScoreView = (TextView) bindings[6];
        this.awayScoreView.setTag(null);
        this.awayBadge = (ImageView) bindings[7];
        this.awayBadge.setTag(null);
        setRootTag(root);
        // Position 1 is passed, but onItemClick ignores the position because the row has a single
        // clickable area.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside the 0x6 mask, so a full invalidation rewrites every view as well
            // as attaching the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setPresenter((ResultsViewExtensionDelegate) variable);
        }
        else if (30 == variableId) {
            setResult((Result) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(ResultsViewExtensionDelegate presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0 is outside the 0x6 mask, so a new presenter alone changes no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setResult(Result result) {
        this.result = result;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultsViewExtensionDelegate presenter = this.presenter;
        Result result = this.result;
        // This is non-zero when the result changed (bit 1) or everything was invalidated (bit 2).
        long resultFlags = dirtyFlags & 0x6L;

        String awayScoreText = null;
        String homeId;
        String awayId;
        String competition;
        long timestamp;
        String homeScoreText;
        String venueName;
        String homeTeamName;
        String awayTeamName;

        if (resultFlags != 0) {
            Integer homeScore;
            Venue venue;
            OptaTeamNetworkModel homeTeam;
            OptaTeamNetworkModel awayTeam;
            Integer awayScore;
            // A null result is handled as an empty row: every field becomes null and the timestamp
            // becomes 0, which is still passed to the date formatter.
            if (result != null) {
                homeScore = result.getHomeScore();
                homeId = result.getHomeId();
                venue = result.getVenue();
                homeTeam = result.getHomeTeam();
                awayId = result.getAwayId();
                awayTeam = result.getAwayTeam();
                competition = result.getCompetition();
                awayScore = result.getAwayScore();
                timestamp = result.getTimestamp();
            } else {
                timestamp = 0L;
                homeScore = null;
                homeId = null;
                venue = null;
                homeTeam = null;
                awayId = null;
                awayTeam = null;
                competition = null;
                awayScore = null;
            }
            // Only non-null Integers are turned into strings; for example, a home score of 2 and
            // an away score of null give "2" and a null away text.
            homeScoreText = homeScore != null ? homeScore.toString() : null;
            venueName = venue != null ? venue.getName() : null;
            homeTeamName = homeTeam != null ? homeTeam.getName() : null;
            awayTeamName = awayTeam != null ? awayTeam.getName() : null;
            if (awayScore != null) {
                awayScoreText = awayScore.toString();
            }
        } else {
            // Java requires these locals to be assigned on every path, but none of them is used
            // unless resultFlags is non-zero.
            timestamp = 0L;
            homeScoreText = null;
            venueName = null;
            homeId = null;
            homeTeamName = null;
            awayTeamName = null;
            awayId = null;
            competition = null;
        }

        if (resultFlags != 0) {
            TextViewBindingAdapter.setText(this.awayTeamNameView, awayTeamName);
            // Date and venue use the app's own TextViewBindingAdapter rather than the library
            // class of the same name, hence the full package name; the timestamp is boxed for the
            // call.
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.EEEdMMMyyyy(this.dateView, Long.valueOf(timestamp));
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.fromHtml(this.venueView, venueName);
            TextViewBindingAdapter.setText(this.competitionView, competition);
            TextViewBindingAdapter.setText(this.homeTeamNameView, homeTeamName);
            // Crests are loaded by team ID, not by name, and a null ID is handed over as is.
            ImageViewBindingAdapter.loadClubCrest(this.homeBadge, homeId);
            TextViewBindingAdapter.setText(this.homeScoreView, homeScoreText);
            TextViewBindingAdapter.setText(this.awayScoreView, awayScoreText);
            ImageViewBindingAdapter.loadClubCrest(this.awayBadge, awayId);
        }
        // The listener is attached only on a full invalidation; later result changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The result is read at click time, so the tap reports whichever result is bound now, even
        // null; without a presenter the tap is ignored.
        Result result = this.result;
        ResultsViewExtensionDelegate presenter = this.presenter;
        if (presenter != null) {
            presenter.viewMatch(result);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
