/*
 * Binds a layout_train_service_schedule row to a TrainServiceStation and a
 * TrainServiceViewExtensionDelegate. setStation sets dirty bit 0x1, setViewModel sets 0x2, and
 * each requests a rebind; invalidateAll sets 0x8. executeBindings shows the station's name in
 * stationLabel. It then passes the station to the delegate, which supplies the text and color for
 * timeLabel and the formatted time written to the stationName field. setLoading only stores its
 * value.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.travel.train.model.TrainServiceStation;
import com.cysanix.football.data.travel.train.model.TrainStationShort;
import com.cysanix.football.ui.travel.train.view.TrainServiceViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class TrainServiceScheduleBindingImpl extends LayoutTrainServiceScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 4 to 8 of the mapped array; slots 0 to 3 are found by binding
        // tag.
        sViewsWithIds.put(R.id.station_mid, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progress_top, 6);
        sViewsWithIds.put(R.id.progress_bottom, 7);
        sViewsWithIds.put(R.id.progress_mid, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout stationRow;
    @NonNull
    private final android.widget.TextView stationLabel;
    @NonNull
    private final android.widget.TextView timeLabel;
    private long dirtyFlags = -1;

    public TrainServiceScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: 0 to 3 by tag, 4 to 8 by the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrainServiceScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.stationRow = (android.widget.RelativeLayout) bindings[0];
        this.stationRow.setTag(null);
        this.stationLabel = (android.widget.TextView) bindings[2];
        this.stationLabel.setTag(null);
        this.timeLabel = (android.widget.TextView) bindings[3];
        this.timeLabel.setTag(null);
        this.stationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used below (0x9 and 0xb), so it refreshes every view.
                dirtyFlags = 0x8L;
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
        // Each id matches the one its setter reports; unknown ids return false and change nothing.
        if (98 == variableId) {
            setStation((TrainServiceStation) variable);
        }
        else if (74 == variableId) {
            setViewModel((TrainServiceViewExtensionDelegate) variable);
        }
        else if (91 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable TrainServiceStation station) {
        this.mStation = station;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TrainServiceViewExtensionDelegate viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public  void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so setter calls made during binding are kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainServiceStation station = this.mStation;
        TrainServiceViewExtensionDelegate viewModel = this.mViewModel;
        java.lang.String stationStationName = null;
        int messageColor = 0;
        java.lang.String message = null;
        java.lang.String formattedTime = null;
        TrainStationShort stationStation = null;

        // 0xb means the station, the delegate or a full refresh. The delegate's three calls all
        // take the station, so they rerun when either variable changes; a null delegate leaves the
        // color 0 and both texts null.
        if ((dirtyFlags & 0xbL) != 0) {

                // The name depends only on the station, so 0x9 skips it when only the delegate
                // changed; a null station or a null nested station gives a null name.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (station != null) {
                            // read station.station
                            stationStation = station.getStation();
                        }


                        // read station.station.name
                        stationStationName = (stationStation) != null ? stationStation.getName() : null;
                }
                if (viewModel != null) {
                    // read viewModel.getMessageFormat(station)
                    messageColor = viewModel.getMessageFormat(station);
                    // read viewModel.getMessage(station)
                    message = viewModel.getMessage(station);
                    // read viewModel.getFormattedTimeForService(station)
                    formattedTime = viewModel.getFormattedTimeForService(station);
                }
        }
        // Example: setViewModel(d) alone leaves 0x2. Since 0x2 & 0x9 is 0, stationLabel is not
        // touched; since 0x2 & 0xb is 2, timeLabel and stationName are rewritten from d.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationLabel, stationStationName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, message);
            // The delegate's int goes straight to setTextColor as an ARGB color, so 0 from a
            // missing delegate is fully transparent.
            this.timeLabel.setTextColor(messageColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationName, formattedTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

}
