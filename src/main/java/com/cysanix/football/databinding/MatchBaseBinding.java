/*
 * Holds the views of a match layout as public final fields, together with the two values bound to
 * it: a Match and a home flag. The constructor only stores the views it is given. Subclasses turn
 * the match and the flag into view state through the abstract setMatch and setIsHome.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Match;

public abstract class MatchBaseBinding extends ViewDataBinding {
    public final ImageView awayCrest;
    public final RelativeLayout awayCrestLayout;
    public final TextView awayHalfTimeScore;
    public final TextView awayScore;
    public final TextView awayName;
    public final RelativeLayout centreLayout;
    public final TextView competition;
    public final TextView kickoffTime;
    public final RelativeLayout ftLayout;
    public final ImageView homeCrest;
    public final RelativeLayout homeCrestLayout;
    public final TextView homeHalfTimeScore;
    public final TextView homeScore;
    public final TextView homeName;
    public final TextView awayScoreLabel;
    public final RelativeLayout awayHalfTimeLayout;
    public final LinearLayout scoreLayout;
    public final TextView matchInfo;
    public final LinearLayout footerLayout;
    public final TextView venueName;

    /**
     * Written by the subclass setters and read back when bindings run, so both must be assigned
     * before a rebind is requested.
     */
    protected Match match;
    protected boolean isHome;

    /**
     * The views arrive in a fixed order that subclasses must keep when they pass their bindings
     * slots. Swapping two views of the same type still compiles but wires each field to the wrong
     * view. localFieldCount goes straight to ViewDataBinding; MatchHeaderBinding passes 0.
     */
    protected MatchBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView awayCrest, RelativeLayout awayCrestLayout, TextView awayHalfTimeScore,
        TextView awayScore, TextView awayName, RelativeLayout centreLayout, TextView competition,
        TextView kickoffTime, RelativeLayout ftLayout, ImageView homeCrest,
        RelativeLayout homeCrestLayout, TextView homeHalfTimeScore, TextView homeScore,
        TextView homeName, TextView awayScoreLabel, RelativeLayout awayHalfTimeLayout,
        LinearLayout scoreLayout, TextView matchInfo, LinearLayout footerLayout,
        TextView venueName) {
        super(bindingComponent, root, localFieldCount);
        this.awayCrest = awayCrest;
        this.awayCrestLayout = awayCrestLayout;
        this.awayHalfTimeScore = awayHalfTimeScore;
        this.awayScore = awayScore;
        this.awayName = awayName;
        this.centreLayout = centreLayout;
        this.competition = competition;
        this.kickoffTime = kickoffTime;
        this.ftLayout = ftLayout;
        this.homeCrest = homeCrest;
        this.homeCrestLayout = homeCrestLayout;
        this.homeHalfTimeScore = homeHalfTimeScore;
        this.homeScore = homeScore;
        this.homeName = homeName;
        this.awayScoreLabel = awayScoreLabel;
        this.awayHalfTimeLayout = awayHalfTimeLayout;
        this.scoreLayout = scoreLayout;
        this.matchInfo = matchInfo;
        this.footerLayout = footerLayout;
        this.venueName = venueName;
    }

    /**
     * In MatchHeaderBinding this stores the match, marks it dirty and schedules a rebind instead
     * of touching views at once.
     */
    public abstract void setMatch(Match match);

    /**
     * Works the same way as setMatch but marks its own dirty bit, which drives only text colours
     * in MatchHeaderBinding.
     */
    public abstract void setIsHome(boolean isHome);
}
