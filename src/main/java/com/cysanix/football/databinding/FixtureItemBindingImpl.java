/*
 * Binds one fixture or result row from a Result, a LiveScoreListener, live and finished flags and
 * a background Drawable. The views come from LiveScoreBinding, plus four that are kept here. Each
 * setter stores its value, sets its own dirty bit and requests a rebind; executeBindings takes and
 * clears the bits under the lock and rewrites only the views whose inputs changed. Result fields
 * and the listener's text go to the text and badge views, the two flags drive the top and bottom
 * padding and the status container, and the Drawable becomes the row background. A row click
 * reaches onItemClick through PositionClickListener and is forwarded to the listener together with
 * the current Result.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.fixtures.model.OptaTeamNetworkModel;
import com.cysanix.football.data.fixtures.model.Venue;
import com.cysanix.football.data.results.model.Result;
import com.cysanix.football.ui.livescores.view.LiveScoreListener;
import com.cysanix.video.ui.R;

public class FixtureItemBindingImpl extends LiveScoreBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views have no bound values but are still located by id: R.id.top goes to index
        // 13 and centre_layout to index 14 of the 15-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(uk.co.tribehive.fli.nottingham.R.id.centre_layout, 14);
    }
    private final android.widget.FrameLayout container;
    private final android.widget.RelativeLayout rowLayout;
    private final android.widget.ImageView homeBadge;
    private final android.widget.ImageView awayBadge;
    private final View.OnClickListener mCallback1;

    public FixtureItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FixtureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the view that mapBindings stored at that index, so the order must match
        // the parameter order of the LiveScoreBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.homeTeamText.setTag(null);
        this.awayTeamText.setTag(null);
        this.statusContainer.setTag(null);
        this.timeText.setTag(null);
        this.venueText.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.homeBadge = (android.widget.ImageView) bindings[5];
        this.homeBadge.setTag(null);
        this.awayBadge = (android.widget.ImageView) bindings[9];
        this.awayBadge.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // The listener calls back onItemClick on this binding. It is attached to rowLayout only on
        // a pass where the full-rebind bit is set.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here, and every mask in executeBindings includes it, so the
                // next pass rewrites all views.
                mDirtyFlags = 0x20L;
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
        // Each id is the one its setter passes to notifyPropertyChanged; any other id leaves the
        // state unchanged and returns false.
        if (74 == variableId) {
            setViewModel((LiveScoreListener) variable);
        }
        else if (7 == variableId) {
            setResult((Result) variable);
        }
        else if (19 == variableId) {
            setLive((boolean) variable);
        }
        else if (112 == variableId) {
            setFinished((boolean) variable);
        }
        else if (72 == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LiveScoreListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x23 masks, so a new listener recomputes the date text but
            // leaves the team, score and badge views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setResult(Result Result) {
        this.result = Result;
        synchronized(this) {
            // Bit 0x2 drives the 0x22 block, which covers every Result-derived text, the score
            // visibility and both crests. It also updates the date text through the 0x23 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLive(boolean Live) {
        this.live = Live;
        synchronized(this) {
            // Bit 0x4 covers the status container and the top padding (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFinished(boolean Finished) {
        this.finished = Finished;
        synchronized(this) {
            // Bit 0x8 covers only the bottom padding (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            // Bit 0x10 covers only the row background (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveScoreListener viewModel = this.viewModel;
        Result result = this.result;
        boolean live = this.live;
        boolean finished = this.finished;
        Drawable icon = this.icon;
        int liveStatusVisibility = 0;
        String resultAwayId;
        long timestamp;
        String homeTeamName;
        int scoreVisibility;
        String awayTeamScore;
        String homeDateString;
        String resultHomeId;
        String competition;
        String homeTeamScore;
        String venueName;
        String awayTeamName;

        // Outer mask 0x23 means the listener, the Result or a full rebind. The inner 0x22 test
        // skips re-reading the Result when only the listener changed; the Result values then keep
        // their defaults, and they are not written because their views sit behind the same 0x22
        // mask.
        if ((dirtyFlags & 0x23L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                Integer resultAwayScore;
                OptaTeamNetworkModel resultHomeTeam;
                Integer resultHomeScore;
                Venue resultVenue;
                OptaTeamNetworkModel resultAwayTeam;
                String resultStatus;
                // A null Result leaves every derived value null and the timestamp 0, and a null
                // status counts as not "fixture", so the scores are VISIBLE but empty.
                if (result != null) {
                    resultAwayId = result.getAwayId();
                    timestamp = result.getTimestamp();
                    resultHomeId = result.getHomeId();
                    resultStatus = result.getStatus();
                    competition = result.getCompetition();
                    resultAwayScore = result.getAwayScore();
                    resultHomeTeam = result.getHomeTeam();
                    resultHomeScore = result.getHomeScore();
                    resultVenue = result.getVenue();
                    resultAwayTeam = result.getAwayTeam();
                } else {
                    timestamp = 0L;
                    resultStatus = null;
                    resultAwayId = null;
                    resultHomeId = null;
                    competition = null;
                    resultAwayScore = null;
                    resultHomeTeam = null;
                    resultHomeScore = null;
                    resultVenue = null;
                    resultAwayTeam = null;
                }
                // The comparison is case-sensitive; only the exact status "fixture" hides the
                // scores.
                boolean resultStatusEqualsFixture = resultStatus != null ? resultStatus.equals("fixture") : false;
                // A boxed score becomes a string only when present, so a missing score clears the
                // text instead of showing a number; for example, an away score of 2 gives "2".
                awayTeamScore = resultAwayScore != null ? resultAwayScore.toString() : null;
                homeTeamName = resultHomeTeam != null ? resultHomeTeam.getName() : null;
                homeTeamScore = resultHomeScore != null ? resultHomeScore.toString() : null;
                venueName = resultVenue != null ? resultVenue.getName() : null;
                awayTeamName = resultAwayTeam != null ? resultAwayTeam.getName() : null;
                if (!resultStatusEqualsFixture) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                // scores stay hidden while the status is "fixture"
                scoreVisibility = !resultStatusEqualsFixture ? View.VISIBLE : View.INVISIBLE;
            } else {
                timestamp = 0L;
                resultAwayId = null;
                awayTeamScore = null;
                homeTeamName = null;
                resultHomeId = null;
                competition = null;
                homeTeamScore = null;
                venueName = null;
                awayTeamName = null;
                scoreVisibility = 0;
            }
            // The date text comes from the listener and is recomputed for both listener and Result
            // changes. With no listener it is null, and dateText is cleared.
            homeDateString = viewModel != null ? viewModel.getResultText(result) : null;
        } else {
            timestamp = 0L;
            venueName = null;
            resultHomeId = null;
            resultAwayId = null;
            competition = null;
            homeTeamScore = null;
            awayTeamName = null;
            homeTeamName = null;
            awayTeamScore = null;
            homeDateString = null;
            scoreVisibility = 0;
        }
        float livePadding;
        int liveViewGONEViewVISIBLE;
        // Top padding uses the vertical padding dimension only while the row is live. The status
        // container then takes liveStatusVisibility, which stays 0 (View.VISIBLE); when the row is
        // not live it takes GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                    if(live) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                        livePadding = ((live) ? (container.getResources().getDimension(uk.co.tribehive.fli.nottingham.R.dimen.live_scores_vertical_padding)) : (container.getResources().getDimension(uk.co.tribehive.fli.nottingham.R.dimen.live_scores_no_padding)));
                        liveViewGONEViewVISIBLE = ((live) ? (liveStatusVisibility) : (android.view.View.GONE));
        } else {
            liveViewGONEViewVISIBLE = 0;
            livePadding = 0;
        }
        float finishedPadding;
        // Bottom padding follows the same rule for the finished flag, so a row that is both live
        // and finished gets padding on both sides.
        if ((dirtyFlags & 0x28L) != 0) {
                    if(finished) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                        finishedPadding = ((finished) ? (container.getResources().getDimension(uk.co.tribehive.fli.nottingham.R.dimen.live_scores_vertical_padding)) : (container.getResources().getDimension(uk.co.tribehive.fli.nottingham.R.dimen.live_scores_no_padding)));
        } else {
            finishedPadding = 0;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Views are filled by position from the Result. titleText and timeText hold the away
            // and home scores and share scoreVisibility. subtitleText and venueText hold the away
            // and home names, scoreText the date from the timestamp, homeTeamText the venue
            // through fromHtml, and awayTeamText the competition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, awayTeamScore);
            this.titleText.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, awayTeamName);
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.EEEdMMMyyyy(this.scoreText, Long.valueOf(timestamp));
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.fromHtml(this.homeTeamText, venueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamText, competition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, homeTeamScore);
            this.timeText.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueText, homeTeamName);
            // Crests are loaded from the team ids, so a null Result passes null ids to
            // loadClubCrest.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadClubCrest(this.homeBadge, resultHomeId);
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadClubCrest(this.awayBadge, resultAwayId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    this.statusContainer.setVisibility(liveViewGONEViewVISIBLE);
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, livePadding);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, finishedPadding);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, icon);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    // The click listener is set only on full rebinds. It reads viewModel and
                    // result when clicked, so later setter calls take effect without reattaching
                    // it.
                    this.rowLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, homeDateString);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The fields are read at click time, not captured at bind time. The Result may be null and
        // is passed on unchanged, and with no listener the click does nothing.
        Result result = this.result;
        boolean viewModelJavaLangObjectNull = false;
        LiveScoreListener viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onResultClicked(result);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // one bit per variable; 0x20 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
