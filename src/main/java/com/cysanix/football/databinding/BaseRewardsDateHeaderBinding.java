/*
 * Abstract binding for the rewards date header, exposing its date TextView and holding the date
 * string a subclass writes into it; static bind helpers attach the binding to a view already
 * inflated from the header layout.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class BaseRewardsDateHeaderBinding extends ViewDataBinding {

    public final TextView dateText;

    protected String date;

    protected BaseRewardsDateHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }

    public static BaseRewardsDateHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseRewardsDateHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from the date header layout whose id is
        // passed here.
        return (BaseRewardsDateHeaderBinding) bind(bindingComponent, view, R.layout.layout_fortress_rewards_date_header);
    }

    public abstract void setDate(String date);
}
