/*
 * Abstract binding for one Fortress reward row, holding the title, value and subtitle strings plus
 * public references to the title, icon and container views, with static helpers that bind a view
 * already inflated from the reward layout.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public abstract class BaseFortressRewardBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView rewardIcon;

    public final TextView titleText;

    protected String title;

    protected String value;

    protected String subtitle;

    protected BaseFortressRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView titleText, ImageView rewardIcon, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rewardIcon = rewardIcon;
        this.container = container;
    }

    /**
     * Uses the default DataBindingComponent, for callers that have not installed a custom one.
     */
    public static BaseFortressRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseFortressRewardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the reward layout id; the cast assumes
        // the view was inflated from that layout.
        return (BaseFortressRewardBinding) bind(bindingComponent, view, R.layout.layout_fortress_reward);
    }

    public abstract void setTitle(String title);

    public abstract void setValue(String value);

    public abstract void setSubtitle(String subtitle);
}
