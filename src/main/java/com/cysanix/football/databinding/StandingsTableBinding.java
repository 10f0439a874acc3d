package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Base for the standings table layout. Subclasses supply the views found in
 * R.layout.fragment_standings_table.
 */
public abstract class StandingsTableBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AbstractViewOnlyBinding standingsHeading;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView standingsList;

    protected StandingsTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AbstractViewOnlyBinding standingsHeading
        , SwipeRefreshLayout refreshLayout
        , RecyclerView standingsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.standingsHeading = standingsHeading;
        // Registers the included heading so its bindings are driven through this one.
        setContainedBinding(this.standingsHeading);
        this.refreshLayout = refreshLayout;
        this.standingsList = standingsList;
    }

    //initialize
    @NonNull
    public static StandingsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StandingsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while the generated binding for this layout extends this class.
        return (StandingsTableBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_standings_table, root, attachToRoot, bindingComponent);
    }
}
