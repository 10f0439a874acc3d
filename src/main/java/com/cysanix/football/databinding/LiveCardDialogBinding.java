/*
 * Binds a dialog made of a LinearLayout root and three text views, showing each text view only
 * when its string resource is non-empty. The constructor captures the four views, then calls
 * invalidateAll, which sets the single dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and writes the three visibilities. No variable
 * or observable field feeds it, so the result depends only on the current string resources.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.tribehive.fli.nottingham.R;

public class LiveCardDialogBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings is given no included layouts and no views that are
        // found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1TitleText;
    private final TextView mboundView2SubtitleText;
    private final TextView mboundView3FooterText;

    public LiveCardDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4 slots, indexes 0 to 3, which the private constructor
        // casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveCardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1TitleText = (android.widget.TextView) bindings[1];
        this.mboundView1TitleText.setTag(null);
        this.mboundView2SubtitleText = (android.widget.TextView) bindings[2];
        this.mboundView2SubtitleText.setTag(null);
        this.mboundView3FooterText = (android.widget.TextView) bindings[3];
        this.mboundView3FooterText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag the bind step tests, so setting it alone makes all
                // three visibilities be recomputed.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock means an invalidateAll that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            if ((dirtyFlags & 0x1L) != 0) {
                // read @string/live_card_dialog_1 == ""
                if (mboundView1TitleText.getResources().getString(R.string.live_card_dialog_1).isEmpty()) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                // read @string/live_card_dialog_3 == ""
                if (mboundView3FooterText.getResources().getString(R.string.live_card_dialog_3).isEmpty()) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x1L) != 0) {
                // read @string/live_card_dialog_2 == ""
                if (mboundView2SubtitleText.getResources().getString(R.string.live_card_dialog_2).isEmpty()) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            TextView titleText = this.mboundView1TitleText;
            // Example: if live_card_dialog_1 resolves to an empty string, the title is GONE; any
            // other text leaves it VISIBLE. The resource is read again here at the moment of
            // binding.
            titleText.setVisibility(titleText.getResources().getString(R.string.live_card_dialog_1).isEmpty() ? View.GONE : View.VISIBLE);
            TextView subtitleText = this.mboundView2SubtitleText;
            // Same rule for the subtitle with live_card_dialog_2.
            subtitleText.setVisibility(subtitleText.getResources().getString(R.string.live_card_dialog_2).isEmpty() ? View.GONE : View.VISIBLE);
            TextView footerText = this.mboundView3FooterText;
            // The condition is written inverted, but the rule matches the other two: a non-empty
            // footer string gives VISIBLE and an empty one gives GONE.
            footerText.setVisibility(!footerText.getResources().getString(R.string.live_card_dialog_3).isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
