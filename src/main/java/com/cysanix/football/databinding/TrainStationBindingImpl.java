/*
 * Binds a layout_train_station row to a TrainStationSearch, a TrainPresenterListener, a distance
 * string and a loading flag. Each setter sets its own dirty bit (0x1 search, 0x2 handler, 0x4
 * loading, 0x8 distance) and requests a rebind, and invalidateAll sets 0x10. executeBindings then
 * updates only the views tied to the set bits. The row's container gets a click listener built
 * with this binding as its callback, and onItemClick hands the current search to the handler.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.travel.train.model.TrainStationSearch;
import com.cysanix.football.ui.travel.train.view.TrainPresenterListener;

import uk.co.tribehive.fli.nottingham.R;

public class TrainStationBindingImpl extends LayoutTrainStationBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView distanceLabel;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long dirtyFlags = -1;

    public TrainStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, all found by binding tag because no ids are registered: container 0, name 1,
        // distanceLabel 2, icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrainStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.distanceLabel = (android.widget.TextView) bindings[2];
        this.distanceLabel.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches it under the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used below (0x10, 0x11, 0x14, 0x18), so it refreshes all
                // views and reattaches the listener.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (98 == variableId) {
            setSearch((TrainStationSearch) variable);
        }
        else if (74 == variableId) {
            setHandler((TrainPresenterListener) variable);
        }
        else if (5 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (90 == variableId) {
            setDistance((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable TrainStationSearch search) {
        this.mSearch = search;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrainPresenterListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x2 appears in no mask, so a new handler updates no view; onItemClick reads mHandler
            // when the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable String distance) {
        this.mDistance = distance;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so setter calls made during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.cysanix.football.data.travel.train.model.TrainStationSearch search = this.mSearch;
        java.lang.Boolean loading = this.mLoading;
        java.lang.String distance = this.mDistance;
        java.lang.String distanceText = null;
        // read search.nameShort
        java.lang.String searchNameShort = (dirtyFlags & 0x11L) != 0 && search != null ? search.getNameShort() : null;
        int loadingVisibility = 0;

        // safeUnbox treats a null flag as false. True makes distanceLabel and icon VISIBLE; false
        // or null makes both GONE.
        if ((dirtyFlags & 0x14L) != 0) {

            // read safeUnbox(loading)
            boolean loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x14L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The distance is formatted into the train_distance_to_station string resource, so any
        // distance change rebuilds the whole label text.
        if ((dirtyFlags & 0x18L) != 0) {

                // read @string/train_distance_to_station
                distanceText = this.distanceLabel.getResources().getString(R.string.train_distance_to_station, distance);
        }
        // Only the full-refresh bit reattaches the listener; variable changes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        // Example: setDistance("2 km") alone leaves 0x8, so only the 0x18 blocks run. The label
        // text changes, while visibility, name and listener stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, distanceText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.distanceLabel.setVisibility(loadingVisibility);
            this.icon.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, searchNameShort);
        }
    }

	@Override
	public final void onItemClick(int position, android.view.View clickedView) {
		// search
		com.cysanix.football.data.travel.train.model.TrainStationSearch search = null;
		// handler
		com.cysanix.football.ui.travel.train.view.TrainPresenterListener handler = mHandler;
		// handler != null
		boolean hasHandler = false;



		// The search is read when the click happens and is forwarded even if null; without a
		// handler the click is ignored.
		search = mSearch;
		hasHandler = (handler) != (null);
		if (hasHandler) {

			handler.onStationClick(search);
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

}
