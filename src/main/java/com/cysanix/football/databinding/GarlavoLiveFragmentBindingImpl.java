/*
 * Binds a fragment layout whose scroll view holds a linear container with one included live-card
 * layout, and forwards three variables into that card's binding: the extension delegate, vip and
 * schedule. Each setter stores its value, sets one bit in dirtyFlags, notifies its property id and
 * asks for a rebind. executeBindings then takes and clears the bits under the instance lock,
 * pushes only the changed values into the card, and runs the card's own pending bindings. Bit 0x8
 * stands for a full invalidation, so after invalidateAll all three values are pushed.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.videos.model.GarlavoVideoSchedule;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class GarlavoLiveFragmentBindingImpl extends FragmentGarlavoLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used: 0 is the scroll view root, 1 the container and 2 the
        // included card; the include entry attaches the card layout inside slot 1 and puts its
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            1, new String[] {"layout_garlavo_live_card"},
            new int[] {2}, new int[] {R.layout.layout_garlavo_live_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final GarlavoLiveViewBinding liveCard;

    public GarlavoLiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a three-entry array using sIncludes;
        // the private constructor then reads the views and the card binding from those fixed
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GarlavoLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.liveCard = (GarlavoLiveViewBinding) bindings[2];
        setContainedBinding(this.liveCard);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested, which
        // pushes all three values because of the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any partial bits with the full-invalidation bit, which
            // every mask in executeBindings includes; the card is invalidated too so its own views
            // are redone.
            dirtyFlags = 0x8L;
        }
        liveCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here as well, so callers waiting on
        // this binding also wait on the card.
        if (liveCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The ids match those each setter passes to notifyPropertyChanged; an unlisted id
            // returns false and stores nothing, and a value of the wrong type fails the cast with
            // ClassCastException.
            if (74 == variableId) {
                setExtensionDelegate((GarlavoLiveViewExtensionDelegate) variable);
            }
            else if (53 == variableId) {
                setVip((Boolean) variable);
            }
            else if (114 == variableId) {
                setSchedule((GarlavoVideoSchedule) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setExtensionDelegate(@Nullable GarlavoLiveViewExtensionDelegate ExtensionDelegate) {
        this.extensionDelegate = ExtensionDelegate;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setVip(@Nullable Boolean Vip) {
        this.vip = Vip;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSchedule(@Nullable com.cysanix.football.data.videos.model.GarlavoVideoSchedule Schedule) {
        this.schedule = Schedule;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit afresh and causes a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtensionDelegate extensionDelegate = this.extensionDelegate;
        java.lang.Boolean vip = this.vip;
        com.cysanix.football.data.videos.model.GarlavoVideoSchedule schedule = this.schedule;
        // 0xa is vip (0x2) plus full invalidation (0x8); for example, after only setVip dirtyFlags
        // is 0x2, so this branch runs while the 0x9 and 0xc branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.liveCard.setAudioPlaying(vip);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.liveCard.setDelegate(extensionDelegate);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.liveCard.setSchedule(schedule);
        }
        // Runs the card's pending bindings now so the values just handed over reach its views in
        // this same pass.
        executeBindingsOn(liveCard);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extensionDelegate
        flag 1 (0x2L): vip
        flag 2 (0x4L): schedule
        flag 3 (0x8L): null
    flag mapping end*/
}
