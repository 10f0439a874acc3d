/*
 * Wires three image buttons on a season-tickets layout to web links. The constructor creates one
 * PositionClickListener per button with positions 1 to 3, and executeBindings attaches them on a
 * full rebind. onItemClick maps the position to a key, reads the URL for that key from
 * RemoteConfig.INSTANCE, and asks the SeasonTicketsPresenter to open it. The config and navigator
 * setters only store values and mark dirty bits, and neither value is shown in any view.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.seasonTickets.presenter.SeasonTicketsPresenter;

public class SeasonTicketsBindingImpl extends FragmentSeasonTicketsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mPremiumCallback;
    @Nullable
    private final View.OnClickListener mWaitingListCallback;
    @Nullable
    private final View.OnClickListener mSeasonTicketsCallback;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 1 config, 2 navigator, 4 full rebind; starting at -1 leaves work pending before the
     * first invalidate.
     */
    private long mDirtyFlags = -1L;

    public SeasonTicketsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three buttons at 1 to 3, all located through layout
        // tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SeasonTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must stay in the order the superclass constructor expects its three
        // ImageViews.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.premiumButton.setTag(null);
        this.seasonTicketsButton.setTag(null);
        this.waitingListButton.setTag(null);
        this.setRootTag(root);
        // The position given here is the value onItemClick switches on, so the three positions
        // must stay distinct.
        this.mSeasonTicketsCallback = new PositionClickListener(this, 2);
        this.mPremiumCallback = new PositionClickListener(this, 1);
        this.mWaitingListCallback = new PositionClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set; executeBindings reads no other bit, so rebinds from setConfig or
            // setNavigator change no view.
            this.mDirtyFlags = 4L;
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
        // Ids 111 and 74 route to setConfig and setNavigator; any other id returns false.
        if (111 == variableId) {
            this.setConfig((RemoteConfig)variable);
        } else if (74 == variableId) {
            this.setNavigator((SeasonTicketsPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setConfig(@Nullable RemoteConfig config) {
        this.config = config;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setNavigator(@Nullable SeasonTicketsPresenter navigator) {
        this.navigator = navigator;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SeasonTicketsPresenter navigator = this.navigator;
        // Listeners are attached only on a full rebind, since the three callback objects never
        // change.
        if ((dirtyFlags & 4L) != 0L) {
            this.premiumButton.setOnClickListener(this.mPremiumCallback);
            this.seasonTicketsButton.setOnClickListener(this.mSeasonTicketsCallback);
            this.waitingListButton.setOnClickListener(this.mWaitingListCallback);
        }

    }

    // position 1: premium, 2: season tickets, 3: waiting list
    @Override
    public final void onItemClick(int position, View view) {
        SeasonTicketsPresenter navigator;
        RemoteConfig config;
        switch(position) {
            case 1:
                navigator = this.navigator;
                config = this.config;
                // Each case needs both a navigator and the RemoteConfig singleton; if either is
                // null, the click is dropped.
                if(navigator != null && RemoteConfig.INSTANCE != null) {
                    RemoteConfig.INSTANCE.getString("season_tickets_premium_url");
                    navigator.openWebLink(RemoteConfig.INSTANCE.getString("season_tickets_premium_url"));
                }
                break;
            case 2:
                navigator = this.navigator;
                config = this.config;
                if(navigator != null && RemoteConfig.INSTANCE != null) {
                    RemoteConfig.INSTANCE.getString("season_tickets_url");
                    navigator.openWebLink(RemoteConfig.INSTANCE.getString("season_tickets_url"));
                }
                break;
            case 3:
                navigator = this.navigator;
                config = this.config;
                if(navigator != null && RemoteConfig.INSTANCE != null) {
                    RemoteConfig.INSTANCE.getString("season_tickets_waiting_list_url");
                    navigator.openWebLink(RemoteConfig.INSTANCE.getString("season_tickets_waiting_list_url"));
                }
                break;
            // Any other position is ignored.
            default:
                break;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
