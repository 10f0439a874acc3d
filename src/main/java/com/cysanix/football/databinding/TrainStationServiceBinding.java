/*
 * Binds one train service row: a presenter and a service are set as variables, and executeBindings
 * copies the destination name, status text, status colour and time into the row's views. A bitmask
 * records which inputs changed (1 handler, 2 service, 4 full refresh), so each rebind only touches
 * views that depend on them. Taps on the row go through a PositionClickListener back into
 * onItemClick, which forwards the current service to the presenter.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.travel.train.model.TrainStationService;
import com.cysanix.football.data.travel.train.model.TrainStationShort;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.travel.train.view.TrainStationPresenter;

public class TrainStationServiceBinding extends LayoutTrainStationScheduleBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views mapped only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final TextView destinationText;
    private final TextView statusText;
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public TrainStationServiceBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private TrainStationServiceBinding(DataBindingComponent component, View view, Object[] objects) {
        // Element 1 of the four mapped views is handed to the superclass as its time view;
        // elements 0, 2 and 3 stay in this class.
        super(component, view, 0, (TextView) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.destinationText = (TextView) objects[2];
        this.destinationText.setTag(null);
        this.statusText = (TextView) objects[3];
        this.statusText.setTag(null);
        this.time.setTag(null);
        setRootTag(view);
        // The id 1 is passed back to onItemClick, which ignores it because the row has a single
        // click target.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 4 alone matches every mask in
            // executeBindings, so all views and the click listener are rebound.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // 74 selects the handler and 116 the service; any other id returns false so the caller
        // knows it was not handled.
        if (74 == variableId) {
            setHandler((TrainStationPresenter) variable);
        } else if (116 != variableId) {
            return false;
        } else {
            setService((TrainStationService) variable);
        }
        return true;
    }

    public void setHandler(TrainStationPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setService(TrainStationService Service) {
        this.service = Service;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Executes bindings and invalidations.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String status;
        int color = 0;
        String destinationName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running during the bind
            // marks a new rebind instead of being lost.
            this.dirtyFlags = 0L;
        }
        TrainStationPresenter Handler = this.handler;
        TrainStationService Service = this.service;
        String time;
        if ((dirtyFlags & 7) != 0L) {
            if (Handler != null) {
                // The service is passed even when null; with no handler the status and time become
                // null and the colour stays 0.
                color = Handler.getStatusColor(Service);
                status = Handler.getStatusText(Service);
                time = Handler.getTimeText(Service);
            } else {
                status = null;
                time = null;
            }
            // Example: after only setHandler the flags are 1, so 1 & 6 is 0 and the destination
            // text keeps its old value; setService gives 2 and refreshes it.
            if ((dirtyFlags & 6) != 0L) {
                TrainStationShort destination;
                if (Service != null) {
                    destination = Service.getDestination();
                } else {
                    destination = null;
                }
                if (destination != null) {
                    destinationName = destination.getName();
                }
            }
        } else {
            status = null;
            time = null;
        }
        // Only a full refresh attaches the click listener, which is final and never replaced.
        if ((dirtyFlags & 4) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6) != 0L) {
            TextViewBindingAdapter.setText(this.destinationText, destinationName);
        }
        if ((dirtyFlags & 7) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, status);
            this.statusText.setTextColor(color);
            TextViewBindingAdapter.setText(this.time, time);
        }
    }

    public final void onItemClick(int parent, View view) {
        TrainStationPresenter Handler = this.handler;
        TrainStationService Service = this.service;
        // Without a handler the tap does nothing; the service may still be null when forwarded.
        if ((Handler != null ? 1 : 0) != 0) {
            Handler.onServiceClicked(Service);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so there is never a field change to
        // rebind for.
        return false;
    }
}
