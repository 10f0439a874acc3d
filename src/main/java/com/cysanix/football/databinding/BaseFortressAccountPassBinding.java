/*
 * Abstract binding for the Fortress account pass layout, exposing the views a subclass locates by
 * id as public final fields and holding the pass and presenter variables that
 * FortressAccountPassBinding reads when it fills the balance and points text.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.fortress.model.FortressAccountPass;
import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter;

public abstract class BaseFortressAccountPassBinding extends ViewDataBinding {

    public final TextView balanceHeader;

    public final View colorPad;

    public final RelativeLayout balanceContainer;

    public final RelativeLayout pointsContainer;

    public final TextView pointsHeader;

    public final Guideline topGuideline;

    /**
     * Set through setPass and handed to the presenter on each pass, so both the balance and points
     * strings depend on it.
     */
    protected FortressAccountPass pass;

    protected FortressMyRewardsPresenter viewModel;

    /**
     * Takes the id-located views from the subclass's mapped bindings array and keeps them final,
     * so they stay fixed for the binding's life.
     */
    protected BaseFortressAccountPassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView balanceHeader, View colorPad, RelativeLayout balanceContainer, RelativeLayout pointsContainer, TextView pointsHeader, Guideline topGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.balanceHeader = balanceHeader;
        this.colorPad = colorPad;
        this.balanceContainer = balanceContainer;
        this.pointsContainer = pointsContainer;
        this.pointsHeader = pointsHeader;
        this.topGuideline = topGuideline;
    }

    public abstract void setPass(FortressAccountPass pass);

    public abstract void setViewModel(FortressMyRewardsPresenter viewModel);
}
