/*
 * Binds the train station screen to a TrainStationPresenter and three strings: station name,
 * station code and departure time. The constructor maps seven views into slots, creates two
 * position-numbered click listeners and calls invalidateAll; the first executeBindings then
 * attaches those listeners and sets the title's end drawable. Each of the four setters stores its
 * value, marks a dirty bit, notifies and requests a rebind, but executeBindings binds none of
 * these values to a view. Instead onItemClick reads the current fields when the title or the
 * floating button is tapped and passes them to the presenter.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.travel.train.view.TrainStationPresenter;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter;

public class TravelPinBinding extends FragmentTrainStationBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills: refresh 3, schedule 4,
     * coordinator 5, pin_hint 6. Slots 0 to 2 (root, title, floating button) are not looked up by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.schedule, 4);
        // The coordinator's id is taken from the video UI module's R class, not from this app's R.
        sViewsWithIds.put(com.cysanix.video.ui.R.id.coordinator, 5);
        sViewsWithIds.put(R.id.pin_hint, 6);
    }

    // views
    private final RelativeLayout rootLayout2;
    private final TextView titleView;
    // variables
    private long mDirtyFlags = -1L;

    public TravelPinBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, hold the root, the title, the floating button and the four
        // views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TravelPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CoordinatorLayout) bindings[5],
                (FloatingActionButton) bindings[2],
                (FrameLayout) bindings[6],
                (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[4]);

        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        this.floatingButton.setTag(null);

        setRootTag(root);
        // Position 1 is the title and position 2 the floating button; onItemClick switches on
        // these numbers. Both listeners are created before invalidateAll, so they exist when the
        // first bind attaches them.
        this.clickListenerTwo = new PositionClickListener(this, 2);
        this.clickListenerOne = new PositionClickListener(this, 1);

        invalidateAll();
    }

    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending variable bits are dropped; executeBindings
            // only tests 0x10, so the views come out the same.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags, even when the only bits set are
            // variable bits that bind nothing.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each recognised id goes to its setter and is reported as handled; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 74: {
                setPresenter((TrainStationPresenter) variable);
                return true;
            }
            case 24: {
                setStationName((String) variable);
                return true;
            }
            case 71: {
                setStationCode((String) variable);
                return true;
            }
            case 88: {
                setDepartureTime((String) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setPresenter(TrainStationPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The new presenter reaches no view through a bind; it is used only when onItemClick
            // reads this field on a tap.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setStationName(String stationName) {
        this.stationName = stationName;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setter running during this bind
            // sets its bit for the next pass and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        final TrainStationPresenter presenter = this.presenter;
        final String stationName = this.stationName;
        final String stationCode = this.stationCode;
        final String departureTime = this.departureTime;

        // 0x10 is only set by invalidateAll, so listeners and the pin drawable are bound once
        if ((dirtyFlags & 0x10L) != 0) {
            this.titleView.setOnClickListener(this.clickListenerOne);
            TextViewBindingAdapter.drawableEndWithTint(this.titleView,
                    getDrawableFromResource(this.titleView, R.drawable.travel_directions),
                    getColorFromResource(this.titleView, R.color.colorTravelPin));
            this.floatingButton.setOnClickListener(this.clickListenerTwo);
        }

    }


    @Override
    public final void onItemClick(int flag, View view) {
        // flag is the position given to the PositionClickListener: 1 for the title, 2 for the
        // floating button; any other value does nothing.
        switch (flag) {
            case 1: {
                // Fields are read at tap time, so the presenter gets the latest name, code and
                // departure time even though no bind pushed them to a view; a null presenter turns
                // the tap into a no-op.
                String stationName = this.stationName;
                TrainStationPresenter presenter = this.presenter;
                String stationCode = this.stationCode;
                String departureTime = this.departureTime;
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onStationClicked(stationName, stationCode, departureTime);
                }
                break;
            }
            case 2: {
                // Only the presenter is needed here; this tap carries no station data.
                TrainStationPresenter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onFloatingButtonClicked();
                }
                break;
            }
            default:
                break;
        }
    }


}
