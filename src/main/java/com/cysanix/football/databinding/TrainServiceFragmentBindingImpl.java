/*
 * Binds a train service screen that shows an origin and a destination name above a refreshable
 * destinations list. setDestination and setOrigin store strings and mark bits 1 and 2, and
 * invalidateAll marks bit 4. executeBindings writes each text view only when its own bit or bit 4
 * is set. The list and refresh views go to the superclass; this class writes only the two text
 * views.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uk.co.tribehive.fli.nottingham.R;

public class TrainServiceFragmentBindingImpl extends FragmentTrainServiceBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Puts refresh and destinations into slots 3 and 4 by id; slots 0 to 2 hold the root layout
     * and the two text views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh, 3);
        viewsWithIds.put(R.id.destinations, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView destinationView;
    private final TextView originView;
    /**
     * Bit 1 marks destination, bit 2 origin and bit 4 a full rebind.
     */
    private long dirtyFlags;

    public TrainServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TrainServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.destinationView = (TextView) bindings[2];
        this.destinationView.setTag(null);
        this.originView = (TextView) bindings[1];
        this.originView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the first pass write both texts from whatever origin and
            // destination hold then, including null.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 92 is the destination and 91 the origin; other ids return false.
        if (92 == variableId) {
            setDestination((String) variable);
        } else if (91 == variableId) {
            setOrigin((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDestination(String Destination) {
        this.destination = Destination;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setOrigin(String Origin) {
        this.origin = Origin;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both fields are read once into locals, so the writes below use one snapshot.
        String selectedStation = this.destination;
        String originStation = this.origin;

        // Mask 5 is bits 1 and 4 (destination or full), mask 6 is bits 2 and 4 (origin or full).
        // Example: after only setOrigin the flags are 2; 2 & 6 = 2 writes the origin, while 2 & 5
        // = 0 leaves the destination text as it was.
        long dirtyFlags5 = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.originView, originStation);
        }
        if (dirtyFlags5 != 0L) {
            TextViewBindingAdapter.setText(this.destinationView, selectedStation);
        }
    }
}
