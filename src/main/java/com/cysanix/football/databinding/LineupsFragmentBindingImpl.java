/*
 * Binds the match line-ups layout. Two toggle buttons choose between the home and away line-up,
 * and an included empty-list layout shows a fixed icon, title and subtitle. setAwaySelected swaps
 * the buttons' backgrounds and text colours on the next bind pass. The presenter is read only when
 * a button is clicked, so changing it updates no view. executeBindings takes and clears the dirty
 * bits under the lock, styles the buttons, then flushes the empty-list include.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.match.lineups.view.LineupsViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class LineupsFragmentBindingImpl extends FragmentLineupsBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // 7 slots. The empty-list layout is included inside the lineupsPlaceholder (slot 1) and binds to
        // slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {4},
            new int[] {R.layout.layout_empty_list});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toggles, 5);
        VIEW_IDS.put(R.id.pager, 6);
    }
    
    private final LinearLayout rootLayout;
    private final Button leftButton;
    private final LayoutEmptyListBinding emptyList;
    private final Button rightButton;
    private final View.OnClickListener rightClickListener;
    private final View.OnClickListener leftClickListener;
    /**
     * Bits: 0x1 presenter, 0x2 awaySelected, 0x4 full refresh. Bits from 0x8 up record which side
     * of the awaySelected test ran. The field starts at -1 until the constructor's invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public LineupsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private LineupsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ViewPager) bindings[6]
            , (LinearLayout) bindings[5]
            );
        // The placeholder FrameLayout is a parent field passed in slot 1, so only its binding tag
        // is cleared here.
        this.lineupsPlaceholder.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyList = (LayoutEmptyListBinding) bindings[4];
        setContainedBinding(this.emptyList);
        this.leftButton = (Button) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        // Callback 1 asks for the away line-up: the right (Away) button's; 2, the home one, the left's.
        this.rightClickListener = new PositionClickListener(this, 1);
        this.leftClickListener = new PositionClickListener(this, 2);
        // The listeners are created before invalidateAll, so they exist when the first full bind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x4, so this bit alone redraws
                // everything.
                mDirtyFlags = 0x4L;
        }
        emptyList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 74 sets the presenter and 89 sets awaySelected; unknown ids return false. A null
        // value for 89 throws NullPointerException when unboxed, and a value of the wrong type
        // throws ClassCastException.
        if (74 == variableId) {
            setPresenter((LineupsViewExtensionDelegate) variable);
        }
        else if (89 == variableId) {
            setAwaySelected(((Boolean) variable).booleanValue());
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(LineupsViewExtensionDelegate Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Neither mask tested in executeBindings includes 0x1, so this pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setAwaySelected(boolean AwaySelected) {
        this.awaySelected = AwaySelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineupsViewExtensionDelegate presenter = this.presenter;
        boolean awaySelected = this.awaySelected;
        int leftButtonTextColor = 0;
        Drawable rightButtonBackground = null;
        int rightButtonTextColor;
        Drawable leftButtonBackground;

        // Runs when awaySelected changes or on a full refresh. Example: with true, the right
        // button gets its selected background and white text, and the left button gets its normal
        // background and accent text. With false, the two are mirrored.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(awaySelected) {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L;
                }
            }
                // read awaySelected ? @drawable/line_up_button_right_selected : @drawable/line_up_button_right_normal
                rightButtonBackground = getDrawableFromResource(rightButton, (awaySelected) ? R.drawable.line_up_button_right_selected : R.drawable.line_up_button_right_normal);
                // read awaySelected ? @color/colorLineupAccent : @android:color/white
                leftButtonTextColor = (awaySelected) ? getColorFromResource(leftButton, R.color.colorLineupAccent) : getColorFromResource(leftButton, android.R.color.white);
                // read awaySelected ? @android:color/white : @color/colorLineupAccent
                rightButtonTextColor = (awaySelected) ? getColorFromResource(rightButton, android.R.color.white) : getColorFromResource(rightButton, R.color.colorLineupAccent);
                // read awaySelected ? @drawable/line_up_button_left_normal : @drawable/line_up_button_left_selected
                leftButtonBackground = getDrawableFromResource(leftButton, (awaySelected) ? R.drawable.line_up_button_left_normal : R.drawable.line_up_button_left_selected);
        }
        else {
            // These values are never applied, because the styling section below uses the same 0x6
            // mask.
            leftButtonBackground = null;
            rightButtonTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs once per full refresh, since the empty-list content comes from fixed resources
            // and the click listeners never change.
            this.emptyList.setIconRes(Integer.valueOf(R.drawable.lineups_placeholder));
            this.emptyList.setSubtitle(getRoot().getResources().getString(R.string.lineups_empty_list_subtitle));
            this.emptyList.setTitle(getRoot().getResources().getString(R.string.lineups_empty_list_title));
            this.leftButton.setOnClickListener(this.leftClickListener);
            this.rightButton.setOnClickListener(this.rightClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons are restyled in the same pass, so the pair always changes together.
            ViewBindingAdapter.setBackground(this.leftButton, leftButtonBackground);
            this.leftButton.setTextColor(leftButtonTextColor);
            ViewBindingAdapter.setBackground(this.rightButton, rightButtonBackground);
            this.rightButton.setTextColor(rightButtonTextColor);
        }
        // The include applies its icon, title and subtitle in its own pass, after the values above
        // are handed to it.
        executeBindingsOn(emptyList);
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The case numbers match the ids given to the listeners in the constructor. A click before
        // setPresenter, or while the presenter is null, does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                LineupsViewExtensionDelegate presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.viewAwayLineup();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LineupsViewExtensionDelegate presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.viewHomeLineup();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passes 0, so nothing here can
        // request a rebind.
        return false;
    }
}
