/*
 * Binds the expanded standings row, which adds won, drawn, lost, goals for and goals against to
 * the position, crest, name, played, goal difference and points of the compact row, plus a badge,
 * row and divider background colours and a text colour shared by all ten labels. Setters record a
 * value in a field from LayoutStandingsRowBinding and OR a bit into mDirtyFlags. executeBindings
 * swaps the bits out under the lock and updates only the matching groups of views. A full refresh
 * from the constructor is required for the first draw and to attach the click listener, whose
 * callback onItemClick forwards the team to the presenter.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.standings.model.StandingsTeam;
import com.cysanix.football.ui.standings.di.StandingsViewExtensionDelegate;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class StandingsTeamDetailBinding extends LayoutStandingsRowBinding implements PositionClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first, then narrowed to 0x40 by the constructor; hasPendingBindings
     * reports true for as long as any bit remains.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView badgeImage;
    @androidx.annotation.NonNull
    private final TextView goalsForText;
    @androidx.annotation.NonNull
    private final TextView goalsAgainstText;
    @androidx.annotation.NonNull
    private final TextView drawnText;
    @androidx.annotation.NonNull
    private final TextView nameText;
    @androidx.annotation.NonNull
    private final TextView lostText;
    @androidx.annotation.NonNull
    private final TextView wonText;
    @androidx.annotation.NonNull
    private final TextView goalDifferenceText;
    @androidx.annotation.NonNull
    private final TextView playedText;
    @androidx.annotation.NonNull
    private final ImageView crestImage;
    @androidx.annotation.NonNull
    private final TextView pointsText;
    @androidx.annotation.NonNull
    private final TextView positionText;
    @androidx.annotation.NonNull
    private final View divider;
    // variables
    private final View.OnClickListener clickListener;

    public StandingsTeamDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 14 view slots; both lookup tables are null, so every bound view is
        // reached by its slot number alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StandingsTeamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag the binding layout placed on the view; this is repeated for all 14
        // views below.
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        // Slots 10 to 13 (goals for, goals against, goal difference, points) are read before slots
        // 2 to 9; the order of these assignments does not matter, only that each slot matches the
        // layout view of that type.
        this.goalsForText = (TextView) bindings[10];
        this.goalsForText.setTag(null);
        this.goalsAgainstText = (TextView) bindings[11];
        this.goalsAgainstText.setTag(null);
        this.goalDifferenceText = (TextView) bindings[12];
        this.goalDifferenceText.setTag(null);
        this.pointsText = (TextView) bindings[13];
        this.pointsText.setTag(null);
        // Slots 2 to 9 hold position, badge, crest, name, played, won, drawn and lost, in that
        // order.
        this.positionText = (TextView) bindings[2];
        this.positionText.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.crestImage = (ImageView) bindings[4];
        this.crestImage.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.playedText = (TextView) bindings[6];
        this.playedText.setTag(null);
        this.wonText = (TextView) bindings[7];
        this.wonText.setTag(null);
        this.drawnText = (TextView) bindings[8];
        this.drawnText.setTag(null);
        this.lostText = (TextView) bindings[9];
        this.lostText.setTag(null);
        // Links the root view to this binding so the library can find it again from the view.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Has to come after every view field is assigned, because it schedules the first
        // executeBindings that writes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: every mask tested later includes 0x40, so this single
            // bit already forces all updates.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronised on this, matching the setters, so the answer reflects bits set from any
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Same ids and setters as the compact row, so either binding accepts the same variables;
        // unknown ids give false and leave every field unchanged.
        if (74 == variableId) {
            setPresenter((StandingsViewExtensionDelegate) variable);
        }
        else if (82 == variableId) {
            setPoints(
                (java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setGoalDifference(
                (java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setBadge(
                (Drawable) variable);
        }
        else if (36 == variableId) {
            setPosition(
                (java.lang.Integer) variable);
        }
        else if (42 == variableId) {
            setTeam(
                (StandingsTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable StandingsViewExtensionDelegate Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is not part of any mask in executeBindings; the presenter matters only when
            // the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about this variable, then queues a rebind instead of
        // binding immediately, so consecutive setters end in one pass.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPoints(int Points) {
        this.position = Points;
        synchronized(this) {
            // Bit 0x2 triggers the ten-label text-colour block, mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setGoalDifference(int GoalDifference) {
        this.goalDifference = GoalDifference;
        synchronized(this) {
            // Bit 0x4 triggers only the divider background, mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBadge(@androidx.annotation.Nullable Drawable Badge) {
        this.badge = Badge;
        synchronized(this) {
            // Bit 0x8 triggers only the badge image, mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.points = Position;
        synchronized(this) {
            // Bit 0x10 triggers only the row background, mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setTeam(@androidx.annotation.Nullable StandingsTeam Team) {
        this.team = Team;
        synchronized(this) {
            // Bit 0x20 triggers the eleven team-derived updates under mask 0x60; for example,
            // flags of 0x20 alone refresh texts and crest but leave all colours and the badge as
            // they were.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step hands this pass its bits, while setters that
            // run during the pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals pin one set of values for the whole pass, even if a setter runs on another thread
        // meanwhile.
        StandingsViewExtensionDelegate presenter = this.presenter;
        int position = this.position;
        int goalDifference = this.goalDifference;
        Drawable badge = this.badge;
        int points = this.points;
        StandingsTeam team = this.team;
        java.lang.String TeamStandingsTeamTeamPlayedIntTeamPlayedTeam = null;
        java.lang.String teamTeamId = null;
        java.lang.String teamNameMTeam = null;
        java.lang.String TeamStandingsTeamTeamDrawnIntTeamDrawnTeam = null;
        java.lang.String TeamStandingsTeamTeamLostIntTeamLostTeam = null;
        java.lang.String TeamStandingsTeamTeamGoalDifferenceIntTeamGoalDifferenceTeam = null;
        java.lang.String TeamStandingsTeamTeamPointsIntTeamPointsTeam = null;
        java.lang.String TeamStandingsTeamTeamGoalsAgainstIntTeamGoalsAgainstTeam = null;
        java.lang.String TeamStandingsTeamTeamPositionIntTeamPositionTeam = null;
        java.lang.String TeamStandingsTeamTeamGoalsForIntTeamGoalsForTeam = null;
        java.lang.String TeamStandingsTeamTeamWonIntTeamWonTeam = null;
        int teamDrawnTeam1 = 0;
        int teamGoalsAgainstTeam1 = 0;
        int teamLostTeam1 = 0;
        int teamPlayedTeam1 = 0;
        int teamGoalsForTeam1 = 0;
        int teamGoalDifferenceTeam1 = 0;
        int teamPointsTeam1 = 0;
        int teamPositionTeam1 = 0;
        int teamWonTeam1 = 0;

        // The mask 0x60 combines the team bit and the invalidate-all bit, so the nine counts, the
        // name and the id are read only when one of them is set.
        if ((dirtyFlags & 0x60L) != 0) {

                // A null team leaves all nine counts at 0 and the name and id null, so every
                // number label shows "0".
                if (team != null) {
                    // read team.teamId and team.played
                    teamTeamId = team.getTeamId();
                    teamPlayedTeam1 = team.getPlayed();
                    // read team.drawn
                    teamDrawnTeam1 = team.getDrawn();
                    // read team.goalsAgainst
                    teamGoalsAgainstTeam1 = team.getGoalsAgainst();
                    // read team.lost
                    teamLostTeam1 = team.getLost();
                    // read team.goalsFor
                    teamGoalsForTeam1 = team.getGoalsFor();
                    // read team.name
                    teamNameMTeam = team.getName();
                    // read team.goalDifference
                    teamGoalDifferenceTeam1 = team.getGoalDifference();
                    // read team.points
                    teamPointsTeam1 = team.getPoints();
                    // read team.position
                    teamPositionTeam1 = team.getPosition();
                    // read team.won
                    teamWonTeam1 = team.getWon();
                }

                // read String.valueOf(team.played)
                TeamStandingsTeamTeamPlayedIntTeamPlayedTeam = java.lang.String.valueOf(teamPlayedTeam1);
                // read String.valueOf(team.drawn)
                TeamStandingsTeamTeamDrawnIntTeamDrawnTeam = java.lang.String.valueOf(teamDrawnTeam1);
                // read String.valueOf(team.goalsAgainst)
                TeamStandingsTeamTeamGoalsAgainstIntTeamGoalsAgainstTeam = java.lang.String.valueOf(teamGoalsAgainstTeam1);
                // read String.valueOf(team.lost)
                TeamStandingsTeamTeamLostIntTeamLostTeam = java.lang.String.valueOf(teamLostTeam1);
                // read String.valueOf(team.goalsFor)
                TeamStandingsTeamTeamGoalsForIntTeamGoalsForTeam = java.lang.String.valueOf(teamGoalsForTeam1);
                // read String.valueOf(team.goalDifference)
                TeamStandingsTeamTeamGoalDifferenceIntTeamGoalDifferenceTeam = java.lang.String.valueOf(teamGoalDifferenceTeam1);
                // read String.valueOf(team.points)
                TeamStandingsTeamTeamPointsIntTeamPointsTeam = java.lang.String.valueOf(teamPointsTeam1);
                // read String.valueOf(team.position)
                TeamStandingsTeamTeamPositionIntTeamPositionTeam = java.lang.String.valueOf(teamPositionTeam1);
                // read String.valueOf(team.won)
                TeamStandingsTeamTeamWonIntTeamWonTeam = java.lang.String.valueOf(teamWonTeam1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The int stored in points is treated as an ARGB colour and wrapped in a ColorDrawable
            // for the row, so 0xFFFFFFFF is opaque white and 0 is transparent.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(points));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh because the listener object never changes.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The divider gets a ColorDrawable from the goalDifference field in the same way.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(goalDifference));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All eleven updates share one mask, so the row never shows counts from one team with
            // the name of another.
            TextViewBindingAdapter.setText(this.goalsForText, TeamStandingsTeamTeamGoalsForIntTeamGoalsForTeam);
            TextViewBindingAdapter.setText(this.goalsAgainstText, TeamStandingsTeamTeamGoalsAgainstIntTeamGoalsAgainstTeam);
            TextViewBindingAdapter.setText(this.goalDifferenceText, TeamStandingsTeamTeamGoalDifferenceIntTeamGoalDifferenceTeam);
            TextViewBindingAdapter.setText(this.pointsText, TeamStandingsTeamTeamPointsIntTeamPointsTeam);
            TextViewBindingAdapter.setText(this.positionText, TeamStandingsTeamTeamPositionIntTeamPositionTeam);
            ImageViewBindingAdapter.loadClubCrest(this.crestImage, teamTeamId);
            TextViewBindingAdapter.setText(this.nameText, teamNameMTeam);
            TextViewBindingAdapter.setText(this.playedText, TeamStandingsTeamTeamPlayedIntTeamPlayedTeam);
            TextViewBindingAdapter.setText(this.wonText, TeamStandingsTeamTeamWonIntTeamWonTeam);
            TextViewBindingAdapter.setText(this.drawnText, TeamStandingsTeamTeamDrawnIntTeamDrawnTeam);
            TextViewBindingAdapter.setText(this.lostText, TeamStandingsTeamTeamLostIntTeamLostTeam);
        }
        // One colour int is applied to all ten labels, keeping them the same colour.
        if ((dirtyFlags & 0x42L) != 0) {
            this.goalsForText.setTextColor(position);
            this.goalsAgainstText.setTextColor(position);
            this.goalDifferenceText.setTextColor(position);
            this.pointsText.setTextColor(position);
            this.positionText.setTextColor(position);
            this.nameText.setTextColor(position);
            this.playedText.setTextColor(position);
            this.wonText.setTextColor(position);
            this.drawnText.setTextColor(position);
            this.lostText.setTextColor(position);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The badge drawable, which may be null, goes to the app's bindSrcCompat adapter.
            ImageViewBindingAdapter.bindSrcCompat(this.badgeImage, badge);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        StandingsViewExtensionDelegate presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The click ignores index and view and reads the latest team field, which may be newer
        // than what is drawn.
        StandingsTeam team = this.team;

        // No presenter means the click is dropped; a null team is still handed to showClub.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.showClub(team);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this always reports no change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): points
        flag 2 (0x4L): goalDifference
        flag 3 (0x8L): badge
        flag 4 (0x10L): position
        flag 5 (0x20L): team
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
