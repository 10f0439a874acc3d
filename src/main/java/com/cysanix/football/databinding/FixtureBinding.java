/*
 * Abstract binding for one fixture card. It exposes the card's text views, layouts and betting
 * banner view as public fields, and declares setters for the fixture and the click handler that
 * subclasses implement. The static inflate methods create it from layout_fixture without a parent.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.fixtures.model.Fixture;
import com.cysanix.football.ui.fixtures.view.FixtureListener;
import com.cysanix.fs.betting.ui.banner.BettingBannerView;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FixtureBinding extends ViewDataBinding {
    protected Fixture mFixture;

    protected FixtureListener mHandler;

    public final TextView awayTeamView;

    public final BettingBannerView bettingBannerView;

    public final RelativeLayout centreLayout;

    public final TextView competitionView;

    public final LinearLayout footerLayout;

    public final RelativeLayout headingLayout;

    public final TextView homeTeamView;

    public final TextView kickoffView;

    public final TextView timeView;

    public final TextView venueView;

    /**
     * The parameter order differs from the field order, so subclasses must pass views exactly in
     * this sequence. Each argument is assigned to the field of the same name, and a swapped pair
     * of same-typed views would still compile but bind the wrong view.
     */
    protected FixtureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView awayTeamView, BettingBannerView bettingBannerView, RelativeLayout centreLayout, TextView timeView, TextView venueView, TextView competitionView, RelativeLayout headingLayout, TextView homeTeamView, TextView kickoffView, LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamView = awayTeamView;
        this.bettingBannerView = bettingBannerView;
        this.centreLayout = centreLayout;
        this.competitionView = competitionView;
        this.timeView = timeView;
        this.venueView = venueView;
        this.headingLayout = headingLayout;
        this.homeTeamView = homeTeamView;
        this.kickoffView = kickoffView;
        this.footerLayout = footerLayout;
    }

    public abstract void setFixture(Fixture fixture);

    public abstract void setHandler(FixtureListener handler);

    public static FixtureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached.
     * The cast fails if another binding type comes back.
     */
    public static FixtureBinding inflate(LayoutInflater inflater,
                                         DataBindingComponent component) {
        return (FixtureBinding) DataBindingUtil.inflate(inflater, R.layout.layout_fixture, null, false, component);
    }
}
