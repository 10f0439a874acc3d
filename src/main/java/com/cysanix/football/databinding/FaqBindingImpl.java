/*
 * Binds an FAQ row: title and subtitle text come from two variables, and a click on the root
 * layout is passed to the listener along with the row position. The setters record dirty bits (0x1
 * item, 0x2 subtitle, 0x4 title, 0x8 position, 0x10 full rebind) and request a rebind.
 * executeBindings then updates only the views whose bits are set. The click callback reads the
 * listener and the position when the click happens, so changing them needs no view update.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.ui.settings.faq.adapter.FaqItemListener;

public class FaqBindingImpl extends FaqBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public FaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views: slot 0 is the root layout, 1 the title and 2 the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps ids 74, 50, 38 and 10 to item, subtitle, title and position. Any other id returns
        // false without storing anything.
        if (74 == variableId) {
            setItem((FaqItemListener) variable);
        }
        else if (50 == variableId) {
            setSubtitle((String) variable);
        }
        else if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (10 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(FaqItemListener Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysanix.football.ui.settings.faq.adapter.FaqItemListener item = mItem;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.Integer position = mPosition;

        // The listener is attached only on a full rebind (0x10). setItem and setPosition set bits
        // 0x1 and 0x8, which no mask here tests, because the callback reads those fields at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        // Mask 0x12 is the subtitle or a full rebind, and 0x14 below is the title or a full
        // rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // item
        com.cysanix.football.ui.settings.faq.adapter.FaqItemListener item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // With no listener set, the click is dropped. The position may still be null and is passed
        // on as it is.
        if (itemJavaLangObjectNull) {




            item.onFaqClick(callbackArg_1, position);
        }
    }

    /**
     * The local field count is 0, so nothing observable is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
