/*
 * Binds a tickets screen with three buttons and a provider row, and routes each button click to a
 * TicketsPresenter. The config and presenter setters store their values and mark bits 1 and 2. Bit
 * 4, set by invalidateAll, drives the only view work: attaching the three PositionClickListeners
 * and showing or hiding the provider row from the tickets_show_provider boolean resource.
 * onItemClick reads the presenter at click time, so a presenter set after binding still receives
 * clicks. The first button's URL comes from the static RemoteConfig.instance, not from the config
 * field.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.tickets.view.TicketsPresenter;

import uk.co.tribehive.fli.nottingham.R;

public class TicketsFragmentBindingImpl extends FragmentTicketsBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, every slot in the bindings array is one the constructor reads by index.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final RelativeLayout ticketsRow;
    private final RelativeLayout providerRow;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    /**
     * Bit 1 marks config, bit 2 presenter and bit 4 a full rebind.
     */
    private long dirtyFlags;

    public TicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the buttons at 1, 2 and 4 and the two rows at 0 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TicketsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.ticketsRow = (RelativeLayout) bindings[0];
        this.ticketsRow.setTag(null);
        this.providerRow = (RelativeLayout) bindings[3];
        this.providerRow.setTag(null);
        setRootTag(root);
        // Ids 1 to 3 are the cases onItemClick handles; the creation order does not matter.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.thirdClickListener = new PositionClickListener(this, 3);
        this.firstClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 drops pending bits 1 and 2, which executeBindings never reads.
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
        // 111 selects the config and 74 the presenter; any other id is reported as not set.
        if (111 == variableId) {
            setConfig((RemoteConfig) variable);
        } else if (74 == variableId) {
            setPresenter((TicketsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfig(RemoteConfig Config) {
        this.config = Config;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setPresenter(TicketsPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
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
        TicketsPresenter presenter = this.presenter;
        boolean showProvider = false;
        long dirtyFlags4 = dirtyFlags & 4L;
        if (dirtyFlags4 != 0L) {
            showProvider = providerRow.getResources().getBoolean(R.bool.tickets_show_provider);
        }
        if (dirtyFlags4 != 0L) {
            if (showProvider) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }
        }
        // Example: after only setPresenter the flags are 2, and 2 & 4 is 0, so no listener or
        // visibility changes; the listeners from the first pass stay attached.
        if ((dirtyFlags & 4L) != 0L) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
            // A true resource gives 0 (VISIBLE), false gives 8 (GONE).
            providerRow.setVisibility(providerRow.getResources().getBoolean(R.bool.tickets_show_provider) ? 0 : 8);
        }
    }

    // Ids match the click listeners created in the constructor.
    @Override
    public final void onItemClick(int id, View view) {
        boolean callback = false;
        switch (id) {
            case 1:
                callback = presenter != null;
                RemoteConfig config = this.config;
                // Needs both a presenter and a shared RemoteConfig instance, or the click does
                // nothing; the URL is read under the tickets_online_url key.
                if (callback && RemoteConfig.instance != null) {
                    RemoteConfig.instance.getValue("tickets_online_url");
                    presenter.openTicketsUrl(RemoteConfig.instance.getValue("tickets_online_url"));
                }
                break;
            case 2:
                // Cases 2 and 3 need only the presenter.
                callback = presenter != null;
                if (callback) {
                    presenter.onSecondButtonClick();
                }
                break;
            case 3:
                callback = presenter != null;
                if (callback) {
                    presenter.onProviderButtonClick();
                }
                break;
            default:
        }
    }
}
