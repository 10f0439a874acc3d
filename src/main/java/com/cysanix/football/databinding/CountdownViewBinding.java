/*
 * Shows a match countdown as days, hours, minutes and seconds with optional colon separators.
 * executeBindings registers the four ObservableInt units of the Countdown into local field slots 0
 * to 3. A later set on any of them reaches onFieldChange, which sets that unit's bit, so only that
 * unit's view is reformatted. Replacing the whole Countdown sets 0x10, which re-reads and
 * re-registers all four units. Separator visibility comes from a boolean resource read only on a
 * full invalidate.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Countdown;
import com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter;

import uk.co.tribehive.fli.nottingham.R;

public class CountdownViewBinding extends CountdownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 secs, 0x2 hours, 0x4 days and 0x8 mins for observable changes, 0x10 a new
     * countdown, 0x20 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final AppCompatButton daysButton;
    private final TextView separatorOne;
    private final TextView hoursText;
    private final TextView separatorTwo;
    private final TextView minutesText;
    private final TextView separatorThree;
    private final TextView secondsText;

    public CountdownViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 days button, then the hours, minutes and seconds texts
        // alternating with the three separators.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CountdownViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves the registration slots that updateRegistration uses
        // for secs, hours, days and mins.
        super(bindingComponent, root, 4
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysButton = (AppCompatButton) bindings[1];
        this.daysButton.setTag(null);
        this.separatorOne = (TextView) bindings[2];
        this.separatorOne.setTag(null);
        this.hoursText = (TextView) bindings[3];
        this.hoursText.setTag(null);
        this.separatorTwo = (TextView) bindings[4];
        this.separatorTwo.setTag(null);
        this.minutesText = (TextView) bindings[5];
        this.minutesText.setTag(null);
        this.separatorThree = (TextView) bindings[6];
        this.separatorThree.setTag(null);
        this.secondsText = (TextView) bindings[7];
        this.secondsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setCountdown((Countdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountdown(Countdown countdown) {
        this.countdown = countdown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountdownSecs((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCountdownHours((ObservableInt) object, fieldId);
            case 2 :
                return onChangeCountdownDays((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCountdownMins((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the observable changed
    private boolean onChangeCountdownSecs(ObservableInt CountdownSecs, int fieldId) {
        // Any other fieldId is ignored and returns false, leaving the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownHours(ObservableInt CountdownHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownDays(ObservableInt CountdownDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownMins(ObservableInt CountdownMins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Captures and clears the bits under the lock; an ObservableInt change during the pass
        // sets a bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countdownDaysAInt0 = 0;
        int countdownHoursAInt0 = 0;
        ObservableInt countdownDays = null;
        ObservableInt countdownSecs = null;
        int countdownMinsAInt0 = 0;
        int separatorOneViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE = 0;
        int separatorThreeViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE = 0;
        ObservableInt countdownHours = null;
        boolean separatorThreeViewAndroidRBoolMatchCountdownShowColon0 = false;
        int separatorTwoViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE = 0;
        Countdown countdown = this.countdown;
        ObservableInt countdownMins = null;
        boolean separatorTwoViewAndroidRBoolMatchCountdownShowColon0 = false;
        int countdownSecsAInt0 = 0;
        boolean separatorOneViewAndroidRBoolMatchCountdownShowColon0 = false;

        // The colon flag is read once for each separator, from that view's resources and only for
        // 0x20, so a countdown change does not re-read it.
        if ((dirtyFlags & 0x20L) != 0) {


                // read separatorTwo.getResources().getBool(R.bool.match_countdown_show_colon)
                separatorTwoViewAndroidRBoolMatchCountdownShowColon0 = separatorTwo.getResources().getBoolean(R.bool.match_countdown_show_colon);
                // read separatorOne.getResources().getBool(R.bool.match_countdown_show_colon)
                separatorOneViewAndroidRBoolMatchCountdownShowColon0 = separatorOne.getResources().getBoolean(R.bool.match_countdown_show_colon);
                // read separatorThree.getResources().getBool(R.bool.match_countdown_show_colon)
                separatorThreeViewAndroidRBoolMatchCountdownShowColon0 = separatorThree.getResources().getBoolean(R.bool.match_countdown_show_colon);
            if((dirtyFlags & 0x20L) != 0) {
                    if(separatorTwoViewAndroidRBoolMatchCountdownShowColon0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if(separatorOneViewAndroidRBoolMatchCountdownShowColon0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if(separatorThreeViewAndroidRBoolMatchCountdownShowColon0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }


                // read separatorOne.getResources().getBool(R.bool.match_countdown_show_colon) ? View.VISIBLE : View.GONE
                separatorOneViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE = (separatorOneViewAndroidRBoolMatchCountdownShowColon0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read separatorTwo.getResources().getBool(R.bool.match_countdown_show_colon) ? View.VISIBLE : View.GONE
                separatorTwoViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE = (separatorTwoViewAndroidRBoolMatchCountdownShowColon0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read separatorThree.getResources().getBool(R.bool.match_countdown_show_colon) ? View.VISIBLE : View.GONE
                separatorThreeViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE = (separatorThreeViewAndroidRBoolMatchCountdownShowColon0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each unit block runs for its own bit, 0x10 or 0x20. Example: a seconds tick sets
            // 0x1, so mask 0x31 matches while 0x32, 0x34 and 0x38 do not, and only secondsText is
            // reformatted.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (countdown != null) {
                        // read countdown.secs
                        countdownSecs = countdown.getSecs();
                    }
                    // Registration runs even for null, which drops the listener on any earlier
                    // ObservableInt in slot 0; a null countdown or null field leaves the value at
                    // 0.
                    updateRegistration(0, countdownSecs);
                    if (countdownSecs != null) {
                        // read countdown.secs.get()
                        countdownSecsAInt0 = countdownSecs.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (countdown != null) {
                        // read countdown.hours
                        countdownHours = countdown.getHours();
                    }
                    updateRegistration(1, countdownHours);
                    if (countdownHours != null) {
                        // read countdown.hours.get()
                        countdownHoursAInt0 = countdownHours.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (countdown != null) {
                        // read countdown.days
                        countdownDays = countdown.getDays();
                    }
                    updateRegistration(2, countdownDays);
                    if (countdownDays != null) {
                        // read countdown.days.get()
                        countdownDaysAInt0 = countdownDays.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (countdown != null) {
                        // read countdown.mins
                        countdownMins = countdown.getMins();
                    }
                    updateRegistration(3, countdownMins);
                    if (countdownMins != null) {
                        // read countdown.mins.get()
                        countdownMinsAInt0 = countdownMins.get();
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Days go to a button view but pass through the same formatIntTwoDigits adapter as the
            // text views.
            TextViewBindingAdapter.formatIntTwoDigits(this.daysButton, countdownDaysAInt0);
        }
        // Separator visibility is applied only on a full invalidate, matching when the flag was
        // read.
        if ((dirtyFlags & 0x20L) != 0) {
            this.separatorOne.setVisibility(separatorOneViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE);
            this.separatorTwo.setVisibility(separatorTwoViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE);
            this.separatorThree.setVisibility(separatorThreeViewAndroidRBoolMatchCountdownShowColon0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.formatIntTwoDigits(this.hoursText, countdownHoursAInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.formatIntTwoDigits(this.minutesText, countdownMinsAInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.formatIntTwoDigits(this.secondsText, countdownSecsAInt0);
        }
    }
}
