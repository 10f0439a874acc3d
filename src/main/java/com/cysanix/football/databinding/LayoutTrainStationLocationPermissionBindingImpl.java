/*
 * Binds layout_train_station_location_permission to a loading flag and a click handler using dirty
 * bits. setLoading sets 0x1, setHandler sets 0x2, and each requests a rebind; invalidateAll sets
 * 0x4, which stands for everything. executeBindings takes and clears the bits, then updates only
 * the views those bits cover. The flag chooses the action button's visibility and the texts of the
 * title and message views, and a button click ends in onItemClick, which calls the handler.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.travel.train.view.TrainPresenterListener;
import com.garlavo.media.R;

public class LayoutTrainStationLocationPermissionBindingImpl extends LayoutTrainStationLocationPermissionBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon view has an id and goes to slot 4 of the array mapBindings fills; slots 0 to 3
        // are found through the layout's binding tags.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.Button actionButton;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long dirtyFlags = -1;

    public LayoutTrainStationLocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed by slot; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTrainStationLocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        // Must come after mCallback2 is created, because the first bind pass attaches that
        // listener under the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings (0x4 and 0x5) includes 0x4, so the next pass
                // refreshes all views.
                dirtyFlags = 0x4L;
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
        // Each id is the one its setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (108 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (74 == variableId) {
            setHandler((TrainPresenterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the bits, so a
            // concurrent change lands in either the current pass or the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TrainPresenterListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so setter calls made during binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.mLoading;
        int actionButtonVisibility = 0;
        java.lang.String titleViewText = null;
        java.lang.String messageViewText = null;

        // 0x5 is the loading bit or the full-refresh bit. safeUnbox turns a null flag into false:
        // the button becomes GONE and the train_no_location strings are used. Example:
        // setLoading(true) then setHandler(h) leaves 0x3. Since 0x3 & 0x5 is 1, the texts and
        // visibility are recomputed; since 0x3 & 0x4 is 0, the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {


            // read safeUnbox(loading)
            boolean loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                actionButtonVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;

                // read safeUnbox(loading) ? @string/train_no_permissions_message : @string/train_no_location_message
                titleViewText = loadingValue ? title.getResources().getString(uk.co.tribehive.fli.nottingham.R.string.train_no_permissions_message) : title.getResources().getString(uk.co.tribehive.fli.nottingham.R.string.train_no_location_message);

                // read safeUnbox(loading) ? @string/train_no_permissions_title : @string/train_no_location_title
                messageViewText = loadingValue ? message.getResources().getString(uk.co.tribehive.fli.nottingham.R.string.train_no_permissions_title) : message.getResources().getString(uk.co.tribehive.fli.nottingham.R.string.train_no_location_title);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // full invalidations, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Shares the 0x5 mask with the computation above, so the computed values are applied
            // only in passes where they were computed, never the defaults 0 and null.
            this.actionButton.setVisibility(actionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleViewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageViewText);
        }
    }

	@Override
	public final void onItemClick(int position, android.view.View clickedView) {
		// handler != null
		boolean hasHandler = false;
		// handler
		com.cysanix.football.ui.travel.train.view.TrainPresenterListener handler = mHandler;



		// With no handler the click is dropped; position and clickedView are not used.
		hasHandler = (handler) != (null);
		if (hasHandler) {


			handler.onPermissionClick();
		}
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false.
        return false;
    }

}
