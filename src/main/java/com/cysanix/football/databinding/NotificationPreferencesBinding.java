/*
 * Binds a notification-preferences screen to a NotificationPreferencesViewModel, using eight
 * switches, a content layout and a save button that mapBindings locates. Calling setViewModel or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears that mask under the lock, then pushes the view model's states onto the switches and sets
 * the save button's visibility. Resource booleans decide whether the top switch and the content
 * layout are shown, and these are read only on a full invalidate. A save click reaches onItemClick
 * through a PositionClickListener and calls save on the current view model.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.cysanix.football.data.notifications.NotificationPreference;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.common.view.SwitchCompatView;
import com.cysanix.football.ui.settings.preferences.view.NotificationPreferencesViewModel;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Implements ItemClickCallback so the PositionClickListener built in the constructor can route the
 * save click back to this binding.
 */
public class NotificationPreferencesBinding extends FragmentPreferencesBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports work even before the
     * constructor's invalidateAll runs; bit 1 marks a new view model and bit 2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public NotificationPreferencesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array with no includes and no id map, so the slot order
        // must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NotificationPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is fixed by the layout: for example, slot 9 feeds the first switch parameter
        // and slot 10 the save button, so changing either side breaks the casts.
        super(bindingComponent, root, 0, (SwitchCompatView) bindings[9], (SwitchCompatView) bindings[5], (SwitchCompatView) bindings[8], (SwitchCompatView) bindings[3], (SwitchCompatView) bindings[4], (SwitchCompatView) bindings[7], (SwitchCompatView) bindings[1], (SwitchCompatView) bindings[6], (Button) bindings[10]);
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.notificationsSwitch.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[2];
        this.contentLayout.setTag(null);
        this.emailSwitch.setTag(null);
        this.pushSwitch.setTag(null);
        this.smsSwitch.setTag(null);
        this.marketingSwitch.setTag(null);
        this.personalisedSwitch.setTag(null);
        this.analyticsSwitch.setTag(null);
        this.locationSwitch.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(root);
        // Position 1 is handed back to onItemClick; with only one callback in this binding,
        // onItemClick never inspects it.
        this.mCallback = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 2 on its own passes both the mask-3 view-model test and
            // the bit-2 resource and listener test, so one bit covers a full pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (74 == variableId) {
            this.setViewModel((NotificationPreferencesViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationPreferencesViewModel viewModel) {
        this.preferencesViewModel = viewModel;
        synchronized(this) {
            // OR-ing bit 1 keeps any pending full rebind intact; with bit 1 alone, only the
            // view-model-driven bindings run.
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers with the same id that setVariable accepts.
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a setViewModel arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationPreferencesViewModel viewModel = this.preferencesViewModel;
        // bit 1: view model changed, bit 2: initial binding
        long dirtyFlagsX = dirtyFlags & 3L;
        boolean viewModelIsNotificationsEnabled = false;
        boolean viewModelIsEmailEnabled = false;
        boolean viewModelIsPushEnabled = false;
        boolean viewModelIsSmsEnabled = false;
        boolean viewModelIsMarketingEnabled = false;
        boolean viewModelIsPersonalisedEnabled = false;
        boolean viewModelIsAnalyticsEnabled = false;
        boolean viewModelIsLocationEnabled = false;
        int viewModelIsBtnSaveEnabled = 0;
        boolean viewModelIsNotificationsEnabled2 = false;
        if (dirtyFlagsX != 0L) {
            // With a null view model every value keeps its default false, so all switches end
            // unchecked and the save button ends GONE.
            if (viewModel != null) {
                viewModelIsEmailEnabled = viewModel.isEnabled(NotificationPreference.TICKETING);
                viewModelIsNotificationsEnabled = viewModel.isBettingEnabled();
                viewModelIsNotificationsEnabled2 = viewModel.isSaveVisible();
                viewModelIsPushEnabled = viewModel.isEnabled(NotificationPreference.AVTV);
                viewModelIsSmsEnabled = viewModel.areNotificationsEnabled();
                viewModelIsMarketingEnabled = viewModel.isEnabled(NotificationPreference.EXCLUSIVE_OFFERS);
                viewModelIsPersonalisedEnabled = viewModel.isEnabled(NotificationPreference.REWARDS);
                viewModelIsAnalyticsEnabled = viewModel.isEnabled(NotificationPreference.MATCH_UPDATES);
                viewModelIsLocationEnabled = viewModel.isEnabled(NotificationPreference.BREAKING_NEWS_AND_CONTENT);
            }

            if ((dirtyFlagsX) != 0L) {
                if (viewModelIsNotificationsEnabled2) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // isSaveVisible true maps to VISIBLE and false to GONE, so a hidden button takes no
            // layout space.
            viewModelIsBtnSaveEnabled = viewModelIsNotificationsEnabled2?View.VISIBLE:View.GONE;
        }

        dirtyFlagsX = dirtyFlags & 2L;
        if ((dirtyFlagsX) != 0L) {
            boolean contentLayoutValue = this.contentLayout.getResources().getBoolean(R.bool.notification_preferences_enabled);
            boolean notificationsSwitchValue = this.notificationsSwitch.getResources().getBoolean(com.cysanix.fanscore2.R.bool.fanscore_betting_enabled);
            if ((dirtyFlagsX) != 0L) {
                if (contentLayoutValue) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 2L) != 0L) {
                if (notificationsSwitchValue) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
        }

        // Runs on either bit: for example, setViewModel alone (mask 1) re-checks the switches and
        // save visibility without touching the resource-driven visibility below.
        if ((dirtyFlags & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, viewModelIsNotificationsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.emailSwitch, viewModelIsPushEnabled);
            CompoundButtonBindingAdapter.setChecked(this.pushSwitch, viewModelIsMarketingEnabled);
            CompoundButtonBindingAdapter.setChecked(this.smsSwitch, viewModelIsAnalyticsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.marketingSwitch, viewModelIsLocationEnabled);
            CompoundButtonBindingAdapter.setChecked(this.personalisedSwitch, viewModelIsPersonalisedEnabled);
            CompoundButtonBindingAdapter.setChecked(this.analyticsSwitch, viewModelIsSmsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.locationSwitch, viewModelIsEmailEnabled);
            this.saveButton.setVisibility(viewModelIsBtnSaveEnabled);
        }

        // Runs only after invalidateAll (bit 2): the two visibilities come straight from resource
        // booleans, and the click listener is attached once.
        if ((dirtyFlags & 2L) != 0L) {
            this.notificationsSwitch.setVisibility(this.notificationsSwitch.getResources().getBoolean(com.cysanix.fanscore2.R.bool.fanscore_betting_enabled)?View.VISIBLE:View.GONE);
            this.contentLayout.setVisibility(this.contentLayout.getResources().getBoolean(R.bool.notification_preferences_enabled)?View.VISIBLE:View.GONE);
            this.saveButton.setOnClickListener(this.mCallback);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {
        NotificationPreferencesViewModel viewModel = this.preferencesViewModel;
        // A click before a view model is set does nothing.
        if(viewModel!= null) {
            viewModel.save();
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
