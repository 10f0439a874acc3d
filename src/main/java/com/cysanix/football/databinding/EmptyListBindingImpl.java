/*
 * Binds an empty-list placeholder, setting an icon, a title and a subtitle from three variables.
 * Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose inputs changed. invalidateAll sets bit 0x8, which every update mask includes, so the
 * constructor's call forces a first full bind. A null icon resource falls back to a bundled
 * drawable.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

import uk.co.tribehive.fli.nottingham.R;

public class EmptyListBindingImpl extends LayoutEmptyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;

    /**
     * Maps four tagged views from the inflated tree into slots 0 to 3: the root layout, the icon,
     * the title and the subtitle. With no includes and no id table, only views that carry binding
     * tags are found.
     */
    public EmptyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Dispatches a generic variable id to its typed setter and returns false for any id this
        // layout does not bind. The casts throw if the value has the wrong type.
        if (94 == variableId) {
            setTitle((String) variable);
        }
        else if (25 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (20 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title uses bit 0x1. The setters below use 0x2 for the icon resource and 0x4 for
            // the subtitle, and 0x8 means rebind everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIconRes(Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass marks
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Integer iconRes = mIconRes;
        java.lang.String subtitle = mSubtitle;

        boolean iconResJavaLangObjectNull = false;
        android.graphics.drawable.Drawable iconResViewAndroidGraphicsDrawableDrawableFootball = null;

        iconResJavaLangObjectNull = (iconRes) != (null);
        // Mask 0xa is the icon bit 0x2 or the full-rebind bit 0x8. For example, after only
        // setTitle the flags are 0x1, and 0x1 & 0xa is 0, so the icon drawable is neither looked
        // up nor reapplied. The 0x10 and 0x20 bits only record in the local flags which branch is
        // taken.
        if ((dirtyFlags & 0xaL) != 0) {
            if(iconResJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        if ((dirtyFlags & 0xaL) != 0) {

                int iconResViewAndroidGraphicsDrawableDrawableFootballR_drawableFootball = 0;

                // With iconRes null the bundled football drawable is loaded; otherwise the given
                // resource id is resolved against the root view's context.
                if (iconResJavaLangObjectNull) {
                    // read iconRes
                    iconResViewAndroidGraphicsDrawableDrawableFootballR_drawableFootball = iconRes;
                }
                else {
                    // no icon set: fall back to the football drawable
                    iconResViewAndroidGraphicsDrawableDrawableFootballR_drawableFootball = R.drawable.football;
                }
                iconResViewAndroidGraphicsDrawableDrawableFootball = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(iconResViewAndroidGraphicsDrawableDrawableFootballR_drawableFootball));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.bindSrcCompat(this.iconView, iconResViewAndroidGraphicsDrawableDrawableFootball);
        }
        // Mask 0xc is the subtitle or a full rebind, and 0x9 below is the title or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so field changes never
     * trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
