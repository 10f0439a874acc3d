/*
 * Binds a player row on top of BasePlayerBinding, filling full name, position and photo from the
 * Player given through setPlayer or setVariable with id 102. setPlayer stores the player, sets
 * flag 0x1 and requests a rebind. executeBindings runs on that flag or the full-invalidate flag
 * 0x2. It reads the player's fields, joins first and last name with a space, and pushes text and
 * image to the views. No click listeners are attached.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerItemBinding extends BasePlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots, per the casts in the private constructor, are: 0 root layout, 1 photo, 2
        // name, 3 position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nameView.setTag(null);
        this.positionView.setTag(null);
        this.photoView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the first pass binds the views even before any
                // player is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 102 is accepted, the same id that setPlayer passes to notifyPropertyChanged; any
        // other id returns false.
        if (102 == variableId) {
            setPlayer((com.cysanix.football.data.squad.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(com.cysanix.football.data.squad.model.Player player) {
        this.player = player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // player
        com.cysanix.football.data.squad.model.Player player = this.player;
        // player.firstName
        java.lang.String playerFirstName = null;
        // player.position
        java.lang.String playerPosition = null;
        // player.lastName
        java.lang.String playerLastName = null;
        // player.image
        java.lang.String playerImage = null;
        // player.firstName + " "
        java.lang.String playerFirstNameJavaLangObjectNull = null;
        // (player.firstName + " ") + player.lastName
        java.lang.String playerLastN = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null player leaves every field null, and the views below are still updated with
            // those values.
            if (player != null) {
                // read player.firstName
                playerFirstName = player.getFirstName();
                // read player.position
                playerPosition = player.getPosition();
                // read player.lastName
                playerLastName = player.getLastName();
                // read player.image
                playerImage = player.getImage();
            }
            // read player.firstName + " "
            playerFirstNameJavaLangObjectNull = (playerFirstName) + (" ");
            // read (playerFirstNameJavaLangObjectNull) + (player.lastName)
            playerLastN = (playerFirstNameJavaLangObjectNull) + (playerLastName);
        }
        // String concatenation renders null as "null". So a null player shows "null null" in
        // nameView, and first name "A" with a null last name shows "A null".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, playerLastN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, playerPosition);
            // A null image url is passed on to the adapter together with the player_placeholder
            // name.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadImageWithPlaceholderDrawable(this.photoView, playerImage, "player_placeholder");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports that no field change was
        // handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
