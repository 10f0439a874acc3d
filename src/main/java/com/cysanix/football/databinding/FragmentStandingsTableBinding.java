/*
 * Wraps the standings table layout. inflate loads R.layout.fragment_standings_table through
 * DataBindingUtil and casts the result to this type. The binding exposes a heading sub-binding, a
 * refresh container and the standings list. The heading comes from a nested layout with its own
 * binding, which the constructor links to this one.
 */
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

public abstract class FragmentStandingsTableBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AbstractViewOnlyBinding standingsHeading;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView standings;

    protected FragmentStandingsTableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AbstractViewOnlyBinding standingsHeading
        , SwipeRefreshLayout refresh
        , RecyclerView standings
    ) {
        super(bindingComponent, root, localFieldCount);
        this.standingsHeading = standingsHeading;
        // Registering the heading as a contained binding makes this binding its container. A call
        // to executePendingBindings on the heading is then routed through this binding, so both
        // update in one pass.
        setContainedBinding(this.standingsHeading);
        this.refresh = refresh;
        this.standings = standings;
    }

    //initialize
    @NonNull
    public static FragmentStandingsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStandingsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStandingsTableBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_standings_table, root, attachToRoot, bindingComponent);
    }
}
