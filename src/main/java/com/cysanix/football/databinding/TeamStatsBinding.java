/*
 * Shows a match's home and away team statistics as seven range rows, or an empty-state panel when
 * home possession is missing. Two TeamStats setters set separate dirty bits. executeBindings reads
 * away figures only when 0x1 or the invalidate bit 0x4 is set, and home figures only when 0x2 or
 * 0x4 is set. Home values go to each row's minimum and away values to its maximum. Fixed labels
 * and the placeholder come from resources on a full invalidate, and the empty-list and row
 * bindings are invalidated, polled and flushed together with this one.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.TeamStats;

import uk.co.tribehive.fli.nottingham.R;

public class TeamStatsBinding extends FragmentMatchStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Eleven slots: 0 is the root scroll view, and 1 is the frame holding the empty-list
        // include in slot 3. Slot 2 is the container holding seven layout_match_stat includes in
        // slots 4 to 10, bound in order to possession, shots, shots on target, corners, fouls,
        // yellows and reds.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {3},
            new int[] {R.layout.layout_empty_list});
        includes.setIncludes(2, 
            new String[] {"layout_match_stat", "layout_match_stat", "layout_match_stat", "layout_match_stat", "layout_match_stat", "layout_match_stat", "layout_match_stat"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_match_stat, R.layout.layout_match_stat, R.layout.layout_match_stat, R.layout.layout_match_stat, R.layout.layout_match_stat, R.layout.layout_match_stat, R.layout.layout_match_stat});
        // No view is looked up by id alone; every slot comes from a tagged view or an include.
        viewsWithIds = null;
    }
    @NonNull
    private final FrameLayout containerFrame;
    @NonNull
    private final LayoutEmptyListBinding emptyList;
    @NonNull
    private final ScoreRangeBinding possession;
    @NonNull
    private final ScoreRangeBinding shotsOnGoal;
    @NonNull
    private final ScoreRangeBinding shotsOnTarget;
    @NonNull
    private final ScoreRangeBinding corners;
    @NonNull
    private final ScoreRangeBinding fouls;
    @NonNull
    private final ScoreRangeBinding yellowCards;
    @NonNull
    private final ScoreRangeBinding redCards;
    @NonNull
    private final LinearLayout statsContainer;

    // Dirty flags: 0x1 awayStats, 0x2 homeStats, 0x4 resource-backed values
    private long dirtyFlags = -1L;
    public TeamStatsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private TeamStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            );
        this.containerFrame = (FrameLayout) bindings[1];
        this.containerFrame.setTag(null);
        this.emptyList = (LayoutEmptyListBinding) bindings[3];
        // Each include is registered as a contained binding, so executeBindingsOn can flush it
        // from this binding's pass.
        setContainedBinding(this.emptyList);
        this.possession = (ScoreRangeBinding) bindings[4];
        setContainedBinding(this.possession);
        this.shotsOnGoal = (ScoreRangeBinding) bindings[5];
        setContainedBinding(this.shotsOnGoal);
        this.shotsOnTarget = (ScoreRangeBinding) bindings[6];
        setContainedBinding(this.shotsOnTarget);
        this.corners = (ScoreRangeBinding) bindings[7];
        setContainedBinding(this.corners);
        this.fouls = (ScoreRangeBinding) bindings[8];
        setContainedBinding(this.fouls);
        this.yellowCards = (ScoreRangeBinding) bindings[9];
        setContainedBinding(this.yellowCards);
        this.redCards = (ScoreRangeBinding) bindings[10];
        setContainedBinding(this.redCards);
        this.statsContainer = (LinearLayout) bindings[2];
        this.statsContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass writes the labels, the visibility and both
        // teams' values, which start out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 away mask and the 0x6 home mask, so one full
                // invalidate recomputes everything.
                dirtyFlags = 0x4L;
        }
        // Each child is invalidated as well, so a full refresh reaches the included rows.
        this.emptyList.invalidateAll();
        this.possession.invalidateAll();
        this.shotsOnGoal.invalidateAll();
        this.shotsOnTarget.invalidateAll();
        this.corners.invalidateAll();
        this.fouls.invalidateAll();
        this.yellowCards.invalidateAll();
        this.redCards.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with work pending.
        if (emptyList.hasPendingBindings()) {
            return true;
        }
        if (possession.hasPendingBindings()) {
            return true;
        }
        if (shotsOnGoal.hasPendingBindings()) {
            return true;
        }
        if (shotsOnTarget.hasPendingBindings()) {
            return true;
        }
        if (corners.hasPendingBindings()) {
            return true;
        }
        if (fouls.hasPendingBindings()) {
            return true;
        }
        if (yellowCards.hasPendingBindings()) {
            return true;
        }
        if (redCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 and 66 are the ids the away and home setters report; any other id returns false.
        if (26 == variableId) {
            setAwayStats((TeamStats) variable);
        }
        else if (66 == variableId) {
            setHomeStats((TeamStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAwayStats(@Nullable TeamStats AwayStats) {
        this.awayStats = AwayStats;
        synchronized(this) {
            // 0x1 triggers only the away block and the setMaximum calls; home values and
            // visibility are left alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHomeStats(@Nullable TeamStats HomeStats) {
        this.homeStats = HomeStats;
        synchronized(this) {
            // 0x2 triggers the home block, the visibility switch and the setMinimum calls.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamStats awayStats = this.awayStats;
        TeamStats homeStats = this.homeStats;
        java.lang.Integer awayStatsFouls = null;
        java.lang.Integer awayStatsYellowCards = null;
        double awayStatsYellowCardsDouble = 0.0;
        java.lang.Integer awayStatsRedCards = null;
        java.lang.Integer awayStatsCorners = null;
        java.lang.Integer awayStatsShotsOnTarget = null;
        java.lang.Double awayStatsPossession = null;
        double awayStatsCornersDouble = 0.0;
        java.lang.Integer awayStatsShotsOnGoal = null;
        double awayStatsShotsOnGoalDouble = 0.0;
        double awayStatsRedCardsDouble = 0.0;
        double awayStatsFoulsDouble = 0.0;
        double awayStatsShotsOnTargetDouble = 0.0;

        // With awayStats null, every getter is skipped, each count stays 0.0 and possession stays
        // null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (awayStats != null) {
                // read awayStats.yellowCards
                awayStatsYellowCards = awayStats.getYellowCards();
                // read awayStats.redCards
                awayStatsRedCards = awayStats.getRedCards();
                // read awayStats.possession
                awayStatsPossession = awayStats.getPossession();
                // read awayStats.corners
                awayStatsCorners = awayStats.getCorners();
                // read awayStats.shotsOnTarget
                awayStatsShotsOnTarget = awayStats.getShotsOnTarget();
                // read awayStats.shotsOnGoal
                awayStatsShotsOnGoal = awayStats.getShotsOnGoal();
                awayStatsFouls = awayStats.getFouls();
            }


            // A null Integer count becomes 0.0 rather than throwing on unboxing. Example: away
            // corners of 3 gives 3.0, and a missing count gives 0.0.
            if(awayStatsShotsOnGoal != null) {
                awayStatsShotsOnGoalDouble = awayStatsShotsOnGoal.doubleValue();
            }
            if(awayStatsRedCards != null) {
                awayStatsRedCardsDouble = awayStatsRedCards.doubleValue();
            }
            if(awayStatsShotsOnTarget != null) {
                awayStatsShotsOnTargetDouble = awayStatsShotsOnTarget.doubleValue();
            }
            if(awayStatsFouls != null) {
                awayStatsFoulsDouble = awayStatsFouls.doubleValue();
            }
            if(awayStatsYellowCards != null) {
                awayStatsYellowCardsDouble = awayStatsYellowCards.doubleValue();
            }
            if(awayStatsCorners != null) {
                awayStatsCornersDouble = awayStatsCorners.doubleValue();
            }
        }

        java.lang.Double homeStatsPossession = null;
        java.lang.Integer homeStatsFouls = null;
        int containerFrameVisibility = 0;
        boolean homeStatsPossessionNull = false;
        java.lang.Integer homeStatsYellowCards = null;
        java.lang.Integer homeStatsCorners = null;
        java.lang.Integer homeStatsRedCards = null;
        double homeStatsFoulsDouble = 0.0;
        java.lang.Integer homeStatsShotsOnTarget = null;
        double homeStatsYellowCardsDouble = 0.0;
        int statsContainerVisibility = 0;
        java.lang.Integer homeStatsShotsOnGoal = null;
        double homeStatsCornersDouble = 0.0;
        double homeStatsShotsOnGoalDouble = 0.0;
        double homeStatsShotsOnTargetDouble = 0.0;
        double homeStatsRedCardsDouble = 0.0;

        // When homeStats is null, every home count stays 0.0 and possession stays null, which
        // selects the empty panel below.
        if ((dirtyFlags & 0x6L) != 0) {


            if (homeStats != null) {
                // read homeStats.fouls
                homeStatsFouls = homeStats.getFouls();
                // read homeStats.yellowCards
                homeStatsYellowCards = homeStats.getYellowCards();
                // read homeStats.redCards
                homeStatsRedCards = homeStats.getRedCards();
                // read homeStats.possession
                homeStatsPossession = homeStats.getPossession();
                // read homeStats.corners
                homeStatsCorners = homeStats.getCorners();
                // read homeStats.shotsOnTarget
                homeStatsShotsOnTarget = homeStats.getShotsOnTarget();
                // read homeStats.shotsOnGoal
                homeStatsShotsOnGoal = homeStats.getShotsOnGoal();
            }


            if(homeStatsFouls != null) {
                homeStatsFoulsDouble = homeStatsFouls.doubleValue();
            }
            if(homeStatsYellowCards != null) {
                homeStatsYellowCardsDouble = homeStatsYellowCards.doubleValue();
            }
            if(homeStatsRedCards != null) {
                homeStatsRedCardsDouble = homeStatsRedCards.doubleValue();
            }
            // a missing home possession value means there are no stats to show
            homeStatsPossessionNull = homeStatsPossession == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(homeStatsPossessionNull) {
                        dirtyFlags |= 0x10L | 0x40L;
                } else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if(homeStatsCorners != null) {
                homeStatsCornersDouble = homeStatsCorners.doubleValue();
            }
            if(homeStatsShotsOnTarget != null) {
                homeStatsShotsOnTargetDouble = homeStatsShotsOnTarget.doubleValue();
            }
            if(homeStatsShotsOnGoal != null) {
                homeStatsShotsOnGoalDouble = homeStatsShotsOnGoal.doubleValue();
            }
            // Visibility depends only on home possession, not on awayStats. Example: a null
            // homeStats leaves possession null, so the empty panel is VISIBLE and the stats rows
            // GONE; a possession of 55.0 reverses that.
            containerFrameVisibility = (homeStatsPossessionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            statsContainerVisibility = (homeStatsPossessionNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if((dirtyFlags & 0x6L) != 0) {
            this.containerFrame.setVisibility(containerFrameVisibility);
            this.statsContainer.setVisibility(statsContainerVisibility);
            // Possession is passed as the boxed Double, so it can reach its row as null, while the
            // other six rows always get a number, 0.0 when the count is missing.
            this.possession.setMinimum(homeStatsPossession);
            this.shotsOnGoal.setMinimum(java.lang.Double.valueOf(homeStatsShotsOnGoalDouble));
            this.shotsOnTarget.setMinimum(java.lang.Double.valueOf(homeStatsShotsOnTargetDouble));
            this.corners.setMinimum(java.lang.Double.valueOf(homeStatsCornersDouble));
            this.fouls.setMinimum(java.lang.Double.valueOf(homeStatsFoulsDouble));
            this.yellowCards.setMinimum(java.lang.Double.valueOf(homeStatsYellowCardsDouble));
            this.redCards.setMinimum(java.lang.Double.valueOf(homeStatsRedCardsDouble));
        }
        // The labels, title, subtitle and icon do not depend on either variable, so they are
        // written only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emptyList.setIconRes(java.lang.Integer.valueOf(R.drawable.stats_placeholder));
            this.emptyList.setSubtitle(this.getRoot().getResources().getString(R.string.stats_empty_subtitle));
            this.emptyList.setTitle(this.getRoot().getResources().getString(R.string.stats_empty_title));
            this.possession.setLabel(this.getRoot().getResources().getString(R.string.stats_possession));
            this.shotsOnGoal.setLabel(this.getRoot().getResources().getString(R.string.stats_shots));
            this.shotsOnTarget.setLabel(this.getRoot().getResources().getString(R.string.stats_shots_on_target));
            this.corners.setLabel(this.getRoot().getResources().getString(R.string.stats_corners));
            this.fouls.setLabel(this.getRoot().getResources().getString(R.string.stats_fouls));
            this.yellowCards.setLabel(this.getRoot().getResources().getString(R.string.stats_yellows));
            this.redCards.setLabel(this.getRoot().getResources().getString(R.string.stats_reds));
        }
        // Away values always set the maximum side of each row, while each row's minimum is the
        // home value set above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.possession.setMaximum(awayStatsPossession);
            this.shotsOnGoal.setMaximum(java.lang.Double.valueOf(awayStatsShotsOnGoalDouble));
            this.shotsOnTarget.setMaximum(java.lang.Double.valueOf(awayStatsShotsOnTargetDouble));
            this.corners.setMaximum(java.lang.Double.valueOf(awayStatsCornersDouble));
            this.fouls.setMaximum(java.lang.Double.valueOf(awayStatsFoulsDouble));
            this.yellowCards.setMaximum(java.lang.Double.valueOf(awayStatsYellowCardsDouble));
            this.redCards.setMaximum(java.lang.Double.valueOf(awayStatsRedCardsDouble));
        }
        // Flushes every child now, so the rows show the minimum, maximum and labels set in this
        // pass rather than waiting for a later one.
        executeBindingsOn(emptyList);
        executeBindingsOn(possession);
        executeBindingsOn(shotsOnGoal);
        executeBindingsOn(shotsOnTarget);
        executeBindingsOn(corners);
        executeBindingsOn(fouls);
        executeBindingsOn(yellowCards);
        executeBindingsOn(redCards);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }
}
