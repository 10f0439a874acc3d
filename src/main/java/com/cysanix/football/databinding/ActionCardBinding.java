/*
 * Binds ten card variables onto nine views inside a card layout: three click listeners, three int
 * resource values, an icon drawable, title text, a hint and a visible flag. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose bit mask overlaps them. Bit
 * 0x400 from invalidateAll is in every mask, so the constructor's call forces a full first pass.
 * The visible flag drives several views at once: badge, action row, container click handling and
 * the icon tint value.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class ActionCardBinding extends ActionBinding  {

    /**
     * Both null, so mapBindings has no included layouts and no id-only views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 through 0x200 mark the ten setters in the order they appear below,
     * and 0x400 means rebind everything. Starting at -1 keeps hasPendingBindings true until the
     * constructor narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout containerLayout;
    private final ImageView iconImage;
    private final TextView titleText;
    private final ImageView badgeImage;
    private final LinearLayout subtitleLayout;
    private final TextView subtitleText;
    private final LinearLayout actionLayout;
    private final Button primaryButton;
    private final Button secondaryButton;

    public ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array with the bound views at indexes 0 to 8, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from its fixed slot and its tag cleared; a slot holding a different
        // view type throws ClassCastException at construction.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.subtitleLayout = (LinearLayout) bindings[4];
        this.subtitleLayout.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.primaryButton = (Button) bindings[7];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[8];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setIconRes((int) variable);
        }
        else if (75 == variableId) {
            setBackgroundRes((int) variable);
        }
        else if (106 == variableId) {
            setTextColorRes((int) variable);
        }
        else if (25 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (110 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setLeftClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setVisible((boolean) variable);
        }
        else if (56 == variableId) {
            setCenterClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightClickListener(android.view.View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHint(java.lang.String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setLeftClickListener(android.view.View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCenterClickListener(android.view.View.OnClickListener centerClickListener) {
        this.centerClickListener = centerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        int iconRes = this.iconRes;
        boolean hintNotNull = false;
        boolean subtitleExists = false;
        int backgroundRes = this.backgroundRes;
        int textColorRes = this.textColorRes;
        Drawable icon = this.icon;
        int subtitleLayoutVISIBLEViewGONE = 0;
        java.lang.String hint = this.hint;
        java.lang.String text = this.text;
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        android.view.View.OnClickListener clickListener = null;
        boolean visible = this.visible;
        android.view.View.OnClickListener centerClickListener = this.centerClickListener;
        int visibleView8 = 0;
        int visibleView4 = 0;
        int iconColorFilter = 0;

        // Runs for bit 0x20 or 0x400. The bits ORed into dirtyFlags here and below change only
        // this local copy; the stored flags were already cleared.
        if ((dirtyFlags & 0x420L) != 0) {
            // read hint != null
            hintNotNull = hint != null;
            if((dirtyFlags & 0x420L) != 0) {
                if(hintNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x58a joins the bits of every input read alongside visible: left listener, visible,
        // iconRes, textColorRes and full invalidate.
        if ((dirtyFlags & 0x58aL) != 0) {
            if((dirtyFlags & 0x580L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x500L) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
            }
            if((dirtyFlags & 0x50aL) != 0) {
                    if(visible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }

            // When visible is false the badge becomes INVISIBLE and keeps its space, while the
            // action row becomes GONE.
            if((dirtyFlags & 0x500L) != 0) {
                    // read visible ? View.VISIBLE : View.INVISIBLE
                    visibleView4 = (visible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read visible ? View.VISIBLE : View.GONE
                    visibleView8 = (visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // read !hint.empty
                subtitleExists = hint == null || !hint.isEmpty();
        }
        // The container gets leftClickListener only while visible is false; while visible is true
        // it gets a null listener.
        if ((dirtyFlags & 0x580L) != 0) {
                // read visible ? null : leftClickListener
                clickListener = (visible) ? (null) : (leftClickListener);
        }
        // Recomputed when visible, iconRes or textColorRes changes: visible picks iconRes,
        // otherwise textColorRes.
        if ((dirtyFlags & 0x50aL) != 0) {
                // read visible ? iconRes : textColorRes
                iconColorFilter = (visible) ? (iconRes) : (textColorRes);
        }
        // Net rule: the subtitle shows only for a non-null, non-empty hint. Null gives hintNotNull
        // false and GONE; an empty string passes the null check but isEmpty makes it GONE; a
        // non-empty hint gives VISIBLE. subtitleText still receives the hint in every case.
        if ((dirtyFlags & 0x420L) != 0) {
            if (!hintNotNull) {
                subtitleExists = false;
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(subtitleExists) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read hint != null && !hint.empty ? View.VISIBLE : View.GONE
                subtitleLayoutVISIBLEViewGONE = subtitleExists ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x580L) != 0) {
            this.containerLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.containerLayout.setVisibility(backgroundRes);
        }
        if ((dirtyFlags & 0x50aL) != 0) {
            if (getBuildSdkInt() >= 8) {

                this.iconImage.setColorFilter(iconColorFilter);
            }
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Runs for an icon change or a full invalidate and passes the drawable to the app's
            // bindSrcCompat adapter.
            ImageViewBindingAdapter.bindSrcCompat(this.iconImage, icon);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.badgeImage.setVisibility(visibleView4);
            this.actionLayout.setVisibility(visibleView8);
        }
        // The badge tint depends on no variable, so it is applied only on a full invalidate, from
        // the platform black color resource.
        if ((dirtyFlags & 0x400L) != 0) {
            if (getBuildSdkInt() >= 8) {

                this.badgeImage.setColorFilter(getColorFromResource(this.badgeImage, android.R.color.black));
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.subtitleLayout.setVisibility(subtitleLayoutVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, hint);
        }
        // The primary button takes rightClickListener and the secondary button
        // centerClickListener, each reset only when its own bit or 0x400 is set.
        if ((dirtyFlags & 0x401L) != 0) {
            this.primaryButton.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.secondaryButton.setOnClickListener(centerClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
