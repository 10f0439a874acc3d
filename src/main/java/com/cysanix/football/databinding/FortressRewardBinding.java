/*
 * Writes the title, subtitle and value strings of one reward row into three TextViews. Each setter
 * stores its string, sets its own dirty bit under the lock and schedules a rebind; executeBindings
 * snapshots and clears the bits and updates only the TextViews whose string bit, or the shared
 * refresh bit, is set.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.co.tribehive.fli.nottingham.R;

public class FortressRewardBinding extends BaseFortressRewardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The icon and text group carry ids instead of binding tags, so they are mapped to slots 4 and
     * 5 and handed to the base class.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.fortress_reward_icon, 4);
        VIEWS_WITH_IDS.put(R.id.rewards_text_group, 5);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rewardRoot;

    private final TextView subtitleText;

    private final TextView valueText;

    public FortressRewardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, value 1, subtitle 2, title 3, icon 4 and text group 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FortressRewardBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5]);

        // titleText is assigned by the base constructor, so its tag is cleared here rather than
        // beside the other fields.
        this.titleText.setTag(null);

        this.rewardRoot = (RelativeLayout) bindings[0];
        this.rewardRoot.setTag(null);

        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);

        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bits 0x1 title, 0x2 subtitle and 0x4 value are per variable; 0x8 forces all three
            // TextViews to be rewritten.
            dirtyFlags = 0x8L;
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

        // Ids match those each setter passes to notifyPropertyChanged; unknown ids return false,
        // and a non-String value under a known id makes the cast throw.
        if (105 == variableId) {
            setTitle((String) variable);
        } else if (94 == variableId) {
            setSubtitle((String) variable);
        } else if (109 == variableId) {
            setValue((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {

        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String value = this.value;

        // Each mask pairs one variable's bit with 0x8; after setSubtitle alone the flags are 0x2,
        // so only subtitleFlags (0x2 & 0xa) is non-zero and only the subtitle text changes.
        long valueFlags = dirtyFlags & 0xcL;
        long subtitleFlags = dirtyFlags & 0xaL;
        long titleFlags = dirtyFlags & 0x9L;

        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (valueFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
