/*
 * Fills the points and balance TextViews of the account pass layout with strings the presenter
 * builds from the pass. Either setter stores its value, sets its dirty bit and schedules a rebind;
 * executeBindings then asks the presenter for both strings whenever the presenter, the pass or the
 * refresh bit has changed, because each string depends on both variables.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.fortress.model.FortressAccountPass;
import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter;

import uk.co.tribehive.fli.nottingham.R;

public class FortressAccountPassBinding extends BaseFortressAccountPassBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views without binding tags are located by id; each id maps to the slot that the private
     * constructor reads from the bindings array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.top_guideline, 3);
        VIEWS_WITH_IDS.put(R.id.color_pad, 4);
        VIEWS_WITH_IDS.put(R.id.fortress_reward_header_points, 5);
        VIEWS_WITH_IDS.put(com.cysanix.fanscore2.R.id.points_header, 6);
        VIEWS_WITH_IDS.put(R.id.fortress_reward_header_balance, 7);
        VIEWS_WITH_IDS.put(R.id.balance_text_header, 8);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final TextView balanceText;

    private final TextView pointsText;

    public FortressAccountPassBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, the tagged points and balance TextViews at 1 and 2, and the
        // id-mapped views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private FortressAccountPassBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The id-mapped views go to the base class in its parameter order, not slot order: slot 8
        // becomes balanceHeader, 4 colorPad, 7 balanceContainer, 5 pointsContainer, 6 pointsHeader
        // and 3 topGuideline.
        super(bindingComponent, root, 0, (TextView) bindings[8], (View) bindings[4], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[5], (TextView) bindings[6], (Guideline) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.pointsText = (TextView) bindings[1];
        this.pointsText.setTag(null);

        this.balanceText = (TextView) bindings[2];
        this.balanceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Ids match those passed to notifyPropertyChanged by the two setters; any other id returns
        // false.
        if (74 == variableId) {
            setViewModel((FortressMyRewardsPresenter) variable);
        } else if (14 == variableId) {
            setPass((FortressAccountPass) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(FortressMyRewardsPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPass(FortressAccountPass pass) {
        this.pass = pass;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing the bits under the lock lets a setter that runs during this
            // pass schedule a fresh one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FortressMyRewardsPresenter viewModel = this.viewModel;
        FortressAccountPass pass = this.pass;
        String balanceString = null;
        String pointsString = null;

        // Mask 0x7 covers the presenter bit 0x1, the pass bit 0x2 and the refresh bit 0x4, so a
        // change to either variable recomputes both strings.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no presenter both strings stay null and both TextViews are set to null; a null
            // pass is still handed to the presenter.
            if (viewModel != null) {
                balanceString = viewModel.getBalanceText(pass);
                pointsString = viewModel.getPointsText(pass);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, pointsString);
            TextViewBindingAdapter.setText(this.balanceText, balanceString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
