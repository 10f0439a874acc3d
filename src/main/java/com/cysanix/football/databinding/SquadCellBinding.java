/*
 * Binds one squad player cell, showing a photo, shirt number and full name, with a tap that asks
 * the delegate to show that player. setPlayer and setCellViewModel store their value, raise a
 * dirty bit and request a rebind. executeBindings reads the player's fields, joins the first and
 * last names, and sends the values to the image and text adapters. The delegate is only used on
 * click, so changing it alone does not touch the views. The first pass, triggered from the
 * constructor, also attaches the click listener to the whole cell.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.squad.model.Player;
import com.cysanix.football.ui.squad.view.SquadViewExtensionDelegate;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class SquadCellBinding extends LayoutSquadCellBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // bit 0: cellViewModel, bit 1: player, bit 2: initial bind (listeners)
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final ImageView playerImage;
    private final TextView shirtNumberView;
    private final TextView nameView;

    /**
     * Created once in the constructor with position 1; onItemClick does not look at the position.
     */
    private final View.OnClickListener clickListener;

    public SquadCellBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SquadCellBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.playerImage = (ImageView) bindings[1];
        this.playerImage.setTag(null);
        this.shirtNumberView = (TextView) bindings[2];
        this.shirtNumberView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is within the 0x6 player mask, so invalidation both attaches the listener and
            // rebinds the player views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 74 goes to setCellViewModel and ID 102 to setPlayer; other IDs are refused with
        // false.
        if (74 == variableId) {
            setCellViewModel((SquadViewExtensionDelegate) variable);
        }
        else if (102 == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellViewModel(SquadViewExtensionDelegate cellViewModel) {
        this.cellViewModel = cellViewModel;
        synchronized(this) {
            // Bit 0 is not part of the 0x6 mask, so this change alone redraws nothing.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a setter called in the meantime
            // raises new bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SquadViewExtensionDelegate cellViewModel = this.cellViewModel;
        Player player = this.player;
        long playerFlags = dirtyFlags & 0x6L;

        // This starts as null because the player branch assigns it only when a player exists.
        String playerFirstName = null;
        Integer playerShirtNumber = null;
        String playerImageUrl;
        String playerFullName;

        if (playerFlags != 0) {
            String playerLastName;
            if (player != null) {
                playerFirstName = player.getFirstName();
                playerShirtNumber = player.getShirtNumber();
                playerLastName = player.getLastName();
                playerImageUrl = player.getImage();
            } else {
                playerImageUrl = null;
                playerShirtNumber = null;
                playerLastName = null;
            }
            // The space is always inserted between the two parts; for example, first name "F" and
            // last name "L" give "F L".
            String playerFirstNameWithSpace = playerFirstName + " ";
            playerFullName = playerFirstNameWithSpace + playerLastName;
        } else {
            playerImageUrl = null;
            playerFullName = null;
        }
        // The listener covers the whole cell and is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if (playerFlags != 0) {
            // The image URL may be null, and the adapter is given "player_placeholder" as its
            // placeholder drawable name. The shirt number goes to the app's formatInt adapter as
            // an Integer, possibly null.
            ImageViewBindingAdapter.loadImageWithPlaceholderDrawable(this.playerImage, playerImageUrl, "player_placeholder");
            com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatInt(this.shirtNumberView, playerShirtNumber);
            TextViewBindingAdapter.setText(this.nameView, playerFullName);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The current player is read at click time, so the delegate gets whichever player is bound
        // now; without a delegate the click is ignored.
        SquadViewExtensionDelegate cellViewModel = this.cellViewModel;
        Player player = this.player;
        if (cellViewModel != null) {
            cellViewModel.showPlayer(player);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
