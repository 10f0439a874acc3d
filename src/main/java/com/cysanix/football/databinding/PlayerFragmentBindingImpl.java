/*
 * Binds a player profile. Setters for position, name and player store their values and set dirty
 * bits. executeBindings turns the player's dob, birth place, height and weight into display text,
 * hides the details layout when the name is missing or empty, and writes name and position to
 * their text views. Missing height, weight or birth place appears as a dash placeholder rather
 * than empty text.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.squad.model.Player;
import com.cysanix.football.ui.squad.player.view.PlayerViewExtensionDelegate;

public class PlayerFragmentBindingImpl extends FragmentPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView positionView;
    @NonNull
    private final TextView heightView;
    @NonNull
    private final TextView weightView;
    @NonNull
    private final TextView birthPlaceView;
    @NonNull
    private final TextView dobView;
    /**
     * Holds the changed inputs: 0x2 position, 0x4 name, 0x8 player, 0x10 full rebind. Higher bits
     * are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PlayerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root NestedScrollView, handed to the superclass; the other seven slots
        // hold the text views and the details layout.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            );
        this.dobView = (TextView) bindings[1];
        this.dobView.setTag(null);
        this.birthPlaceView = (TextView) bindings[2];
        this.birthPlaceView.setTag(null);
        this.heightView = (TextView) bindings[3];
        this.heightView.setTag(null);
        this.weightView = (TextView) bindings[4];
        this.weightView.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[5];
        this.detailsLayout.setTag(null);
        this.positionView = (TextView) bindings[6];
        this.positionView.setTag(null);
        this.nameView = (TextView) bindings[7];
        this.nameView.setTag(null);
        // Cleared through the inherited field because this class keeps no reference of its own to
        // the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (74 == variableId) {
            setViewModel((PlayerViewExtensionDelegate) variable);
        }
        else if (64 == variableId) {
            setPosition((String) variable);
        }
        else if (3 == variableId) {
            setName((String) variable);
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
    public void setViewModel(@Nullable PlayerViewExtensionDelegate ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Position, name and player setters share one order: store, mark the bit under the lock,
     * notify the id, then request a rebind.
     */
    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so changes made during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String position = this.mPosition;
        String name = this.mName;
        Player player = this.mPlayer;

        java.lang.String playerHeightString = null;
        boolean nameIsEmpty = false;
        java.lang.Long playerDob = null;
        java.lang.Double playerWeight = null;
        boolean nameNull = false;
        java.lang.String playerWeightString = null;
        java.lang.String playerBirthPlace = null;
        int detailsLayoutVisibility = 0;
        java.lang.String playerHeightText = null;
        boolean playerHeightStringNull = false;
        java.lang.String playerWeightText = null;
        java.lang.Double playerHeight = null;
        boolean playerWeightStringNull = false;
        java.lang.String playerBirthPlaceText = null;

        // 0x800 records a non-null name, so the isEmpty call further down only runs on a non-null
        // string.
        if ((dirtyFlags & 0x14L) != 0) {
            nameNull = (name) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(nameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {


            // A null player leaves all four values null, so every detail falls back to its
            // placeholder and the dob adapter receives null.
            if (player != null) {
                // read player.dob
                playerDob = player.getDob();
                // read player.birthPlace
                playerBirthPlace = player.getBirthPlace();
                // read player.height
                playerHeight = player.getHeight();
                // read player.weight
                playerWeight = player.getWeight();
            }


            if((dirtyFlags & 0x18L) != 0) {
                if((playerBirthPlace) == (null)) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // Height and weight are Double values shown via Double.toString, so 1.85 becomes
            // "1.85" and 72.0 becomes "72.0".
            if((playerHeight) != (null)) {
                // read player.height.toString()
                playerHeightString = playerHeight.toString();
            }
            if((playerWeight) != (null)) {
                // read player.weight.toString()
                playerWeightString = playerWeight.toString();
            }

            playerHeightStringNull = ((playerHeightString) == (null));
            playerWeightStringNull = ((playerWeightString) == (null));
            if((dirtyFlags & 0x18L) != 0) {
                if(playerHeightStringNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(playerWeightStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Units are appended directly, giving "1.85m" and "72.0kg"; missing values give "- m" and
        // "- kg", and a missing birth place gives "-".
        if((dirtyFlags & 0x18L) != 0) {
            if(playerHeightStringNull) {
                playerHeightText = "- " + "m";
            }
            else {
                playerHeightText = playerHeightString + "m";
            }
            if(playerWeightStringNull) {
                playerWeightText = "- " + "kg";
            }
            else {
                playerWeightText = playerWeightString + "kg";
            }
            if((playerBirthPlace) == (null)) {
                playerBirthPlaceText = "-";
            }
            else {
                playerBirthPlaceText = playerBirthPlace;
            }
        }
        // Runs on every pass, but when no name block ran, or the name was null, 0x800 is clear and
        // this stays false.
        nameIsEmpty = ((dirtyFlags & 0x800L) != 0 && (name) != (null)) ? (name.isEmpty()) : false;
        // Null and empty names are treated alike: either one makes the details layout GONE, while
        // any non-empty name makes it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (nameNull) {
                nameIsEmpty = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(nameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            detailsLayoutVisibility = (nameIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
            if ((dirtyFlags & 0x18L) != 0) {
                // The raw Long is handed to the app's ddMMyyy adapter, which owns the formatting
                // and the null case.
                com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.ddMMyyy(this.dobView, playerDob);
                TextViewBindingAdapter.setText(this.birthPlaceView, playerBirthPlaceText);
                TextViewBindingAdapter.setText(this.heightView, playerHeightText);
                TextViewBindingAdapter.setText(this.weightView, playerWeightText);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                this.detailsLayout.setVisibility(detailsLayoutVisibility);
                TextViewBindingAdapter.setText(this.nameView, name);
            }
            // Position depends only on its own bit and the full rebind, so a player change does
            // not rewrite it.
            if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.positionView, position);
            }
    }
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
