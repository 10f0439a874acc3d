/*
 * Binds one standings row inflated from R.layout.layout_standings_row. The team, its badge, a
 * StandingsViewExtensionDelegate and three numbers are pushed in through abstract setters. Unlike
 * the squad bindings it declares no getters, so callers can set these values through this type's
 * methods but not read them back.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.standings.model.StandingsTeam;
import com.cysanix.football.ui.standings.di.StandingsViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutStandingsRowBinding extends ViewDataBinding {
    public static LayoutStandingsRowBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutStandingsRowBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if this layout yields a binding of another class.
        return (LayoutStandingsRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
                R.layout.layout_standings_row, root, attachToRoot, bindingComponent);
    }

    protected LayoutStandingsRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBadge(Drawable badge);

    protected Drawable badge;

    public abstract void setTeam(StandingsTeam team);

    protected StandingsTeam team;

    public abstract void setPresenter(StandingsViewExtensionDelegate presenter);

    protected StandingsViewExtensionDelegate presenter;

    /**
     * Position, goal difference and points are plain ints, so they start at 0 rather than null and
     * cannot be left unset the way the object values can. The type admits negative values, such as
     * a goal difference of -3.
     */
    public abstract void setPosition(int position);

    protected int position;

    public abstract void setGoalDifference(int goalDifference);

    protected int goalDifference;

    public abstract void setPoints(int points);

    protected int points;


}
