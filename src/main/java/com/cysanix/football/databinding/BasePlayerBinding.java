/*
 * Abstract base for player-row bindings. It holds the bound Player and four final view references,
 * which a subclass passes in after mapping the layout. It declares setPlayer so that each subclass
 * decides how to store the player and schedule a rebind.
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BasePlayerBinding extends ViewDataBinding {
    /**
     * Set by PlayerItemBinding.setPlayer and read there in executeBindings to fill the name,
     * position and photo views.
     */
    protected com.cysanix.football.data.squad.model.Player player;
    // View Fields
    public final android.widget.TextView nameView;
    public final android.widget.TextView positionView;
    public final android.widget.ImageView photoView;
    public final android.widget.LinearLayout rootLayout;

    protected BasePlayerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameView
        , android.widget.TextView positionView
        , android.widget.ImageView photoView
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.positionView = positionView;
        this.photoView = photoView;
        this.rootLayout = rootLayout;
    }
    public abstract void setPlayer(com.cysanix.football.data.squad.model.Player player);
}
