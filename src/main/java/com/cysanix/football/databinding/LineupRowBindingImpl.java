/*
 * Binds one lineup row. The player's shirt number, name and position go to three text views, and
 * an ImageView shows a status icon chosen from the starting and substituted flags. A click on the
 * row hands the bound player to the handler. Setters mark dirty bits and request a rebind, and
 * executeBindings applies only the groups whose bits are set. The handler feeds no view and is
 * read only when a click arrives.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.match.model.Player;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.match.lineups.view.LineupViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class LineupRowBindingImpl extends LineupRowBinding implements PositionClickListener.ItemClickCallback  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final ImageView mboundView4;

  // listeners
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 0x1 handler, 0x2 starting, 0x4 substituted, 0x8 player, 0x10 full refresh; -1
   * keeps everything pending until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LineupRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LineupRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; the two flag ids accept null because they are cast to Boolean
    // rather than unboxed.
    if (74 == variableId) {
      setHandler((LineupViewExtensionDelegate) variable);
    }
    else if (96 == variableId) {
      setStarting((java.lang.Boolean) variable);
    }
    else if (86 == variableId) {
      setSubstituted((java.lang.Boolean) variable);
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
  public void setHandler(LineupViewExtensionDelegate Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // The handler bit appears in no mask in executeBindings, so changing the handler repaints
      // nothing; it only affects later clicks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setStarting(Boolean Starting) {
    this.mStarting = Starting;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setSubstituted(Boolean Substituted) {
    this.mSubstituted = Substituted;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  @Override
  public void setPlayer(Player Player) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // handler
    LineupViewExtensionDelegate handler = mHandler;
    // starting
    java.lang.Boolean starting = mStarting;
    // substituted
    java.lang.Boolean substituted = mSubstituted;
    // player
    Player player = mPlayer;

    int substitutedDrawableRes = 0;
    Drawable statusDrawable = null;
    boolean startingBooleanValue = false;
    boolean substitutedBooleanValue = false;
    java.lang.String playerName = null;
    int playerShirtNumber = 0;
    java.lang.String playerPosition = null;

    // Mask 0x16 reruns the icon choice when starting, substituted or everything changed; safeUnbox
    // turns a null starting into false.
    if ((dirtyFlags & 0x16L) != 0) {
        // starting unboxed
        startingBooleanValue = ViewDataBinding.safeUnbox(starting);
        if((dirtyFlags & 0x16L) != 0) {
            if(startingBooleanValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    // Bit 0x80 marks the not-starting branch, the only case in which the
                    // substituted flag is read below.
                    dirtyFlags |= 0x80L;
            }
        }
    }
    // With a null player, name and position stay null and the shirt number stays 0, which is still
    // passed to formatInt.
    if ((dirtyFlags & 0x18L) != 0 && player != null) {
            // read player.name
            playerName = player.getName();
            // read player.getShirtNumber()
            playerShirtNumber = player.getShirtNumber();
            // read player.position
            playerPosition = player.getPosition();
    }
    // Evaluated only when starting is false. For example, starting null and substituted true gives
    // substitution_on, while substituted null or false gives the transparent colour resource.
    if((dirtyFlags & 0x80L) != 0) {
        // substituted unboxed
        substitutedBooleanValue = ViewDataBinding.safeUnbox(substituted);
        if((dirtyFlags & 0x80L) != 0) {
            if(substitutedBooleanValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // read substituted ? @drawable/substitution_on : @android:color/transparent
            substitutedDrawableRes = ((substitutedBooleanValue) ? (R.drawable.substitution_on) : (android.R.color.transparent));
    }
    // Starting true wins outright: substitution_off is shown whatever substituted holds. The
    // resource is resolved with the root view's context.
    if ((dirtyFlags & 0x16L) != 0) {
        // read starting ? @drawable/substitution_off : substitutedDrawableRes
        statusDrawable = ContextCompat.getDrawable(getRoot().getContext(), ((startingBooleanValue) ? (R.drawable.substitution_off) : (substitutedDrawableRes)));
    }

    if ((dirtyFlags & 0x10L) != 0) {
        // The PositionClickListener built in the constructor with source id 1 is attached only on
        // a full refresh. It needs no reattaching when values change, because onItemClick reads
        // handler and player at click time.
        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter.formatInt(this.mboundView1, Integer.valueOf(playerShirtNumber));
        TextViewBindingAdapter.setText(this.mboundView2, playerName);
        TextViewBindingAdapter.setText(this.mboundView3, playerPosition);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        ImageViewBindingAdapter.bindSrcCompat(this.mboundView4, statusDrawable);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // handler
    LineupViewExtensionDelegate handler = mHandler;
    // player
    Player player = mPlayer;
    // handler != null
    boolean handlerJavaLangObjectNull = false;

    // The source id is ignored because the row has a single clickable view. Without a handler the
    // click is dropped; a null player is still passed on.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {

        // read handler.showPlayerInfo(player)
        handler.showPlayerInfo(player);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
