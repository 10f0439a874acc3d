/*
 * Abstract base for the result-row binding. It holds the presenter and Result variables and nine
 * public view references, which a subclass constructor passes in after the layout is mapped.
 * Subclasses implement setPresenter and setResult to store values and schedule rebinds. The static
 * inflate methods inflate R.layout.layout_result through DataBindingUtil with no parent and
 * without attaching, then cast the result to this type.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class ResultBinding extends ViewDataBinding {
    /**
     * These two variables are left for subclasses to store in setPresenter and setResult and to
     * read when binding or handling clicks.
     */
    protected com.cysanix.football.ui.fixtures.view.ResultsViewExtensionDelegate presenter;
    protected com.cysanix.football.data.results.model.Result result;
    // View Fields
    public final android.widget.TextView competitionView;
    public final android.widget.RelativeLayout titleContainer;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView homeTeamNameView;
    public final android.widget.RelativeLayout scoreContainer;
    public final android.widget.TextView awayTeamNameView;
    public final android.widget.TextView venueView;
    public final android.widget.LinearLayout rootLayout;

    protected ResultBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView competitionView
        , android.widget.RelativeLayout titleContainer
        , android.widget.TextView subtitleView
        , android.widget.TextView dateView
        , android.widget.TextView homeTeamNameView
        , android.widget.RelativeLayout scoreContainer
        , android.widget.TextView awayTeamNameView
        , android.widget.TextView venueView
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.competitionView = competitionView;
        this.titleContainer = titleContainer;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.homeTeamNameView = homeTeamNameView;
        this.scoreContainer = scoreContainer;
        this.awayTeamNameView = awayTeamNameView;
        this.venueView = venueView;
        this.rootLayout = rootLayout;
    }
    public abstract void setPresenter(com.cysanix.football.ui.fixtures.view.ResultsViewExtensionDelegate presenter);
    public abstract void setResult(com.cysanix.football.data.results.model.Result result);
    public static ResultBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with DataBindingUtil's app-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The cast holds only if the binding created for layout_result extends ResultBinding; any
        // other binding class would throw ClassCastException here.
        return (ResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_result, null, false, bindingComponent);
    }
}
