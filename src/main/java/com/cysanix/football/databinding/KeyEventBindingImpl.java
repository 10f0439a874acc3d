/*
 * Implements the key-event row by recording which inputs changed in a bit mask and, on the next
 * binding pass, applying only the view updates those inputs affect. Each setter stores its value,
 * sets one dirty bit, notifies observers and requests a rebind. executeBindings then snapshots and
 * clears the mask, derives visibilities, texts and the event icon, and writes them to the views.
 * The home flag picks which side of the row is shown, highlighted and selected hide two marker
 * views, and a null secondary text hides both secondary labels.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.data.match.model.Event;
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

public class KeyEventBindingImpl extends KeyEventBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the view with id line, which no expression updates, to slot 12 of the 13-slot array that
   * mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.line, 12);
  }

  private final RelativeLayout mboundView0;

  private final LinearLayout mboundView1;

  private final TextView mboundView10;

  private final TextView mboundView11;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final View mboundView5;

  private final ImageView mboundView6;

  private final View mboundView7;

  private final LinearLayout mboundView9;

  /**
   * Dirty bits: 0x1 highlighted, 0x2 handler, 0x4 home, 0x8 selected, 0x10 primaryText, 0x20
   * event, 0x40 secondaryText, 0x80 full refresh. Starting at -1 marks everything pending until
   * the constructor's invalidateAll narrows the mask to 0x80.
   */
  private long mDirtyFlags = -1L;

  public KeyEventBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private KeyEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 12 becomes line, slot 4 timeLeft and slot 8 timeRight; the remaining slots fill the
    // private fields below.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each located view has its tag cleared once mapped; timeLeft and timeRight get the same
    // treatment further down.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.timeLeft.setTag(null);
    this.timeRight.setTag(null);
    // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x80 alone already satisfies every mask tested in
        // executeBindings.
        mDirtyFlags = 0x80L;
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
    // Routes a variable id to its setter; an unknown id returns false and changes nothing. A wrong
    // type fails the cast, and null for one of the boolean ids fails on unboxing.
    if (31 == variableId) {
      setHighlighted((boolean) variable);
    }
    else if (74 == variableId) {
      setHandler((MatchOverviewViewExtensionDelegate) variable);
    }
    else if (103 == variableId) {
      setHome((boolean) variable);
    }
    else if (77 == variableId) {
      setSelected((boolean) variable);
    }
    else if (32 == variableId) {
      setPrimaryText((java.lang.String) variable);
    }
    else if (34 == variableId) {
      setEvent((Event) variable);
    }
    else if (16 == variableId) {
      setSecondaryText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(boolean Highlighted) {
    // Every setter follows this order: store the field, set its bit under the same lock
    // executeBindings uses, notify observers with the variable id, then schedule a rebind, so
    // several calls before a pass coalesce into one.
    this.mHighlighted = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setHandler(MatchOverviewViewExtensionDelegate Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setHome(boolean Home) {
    this.mHome = Home;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setPrimaryText(String PrimaryText) {
    this.mPrimaryText = PrimaryText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setEvent(Event Event) {
    this.mEvent = Event;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setSecondaryText(String SecondaryText) {
    this.mSecondaryText = SecondaryText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during this pass marks its bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // highlighted
    boolean highlighted = mHighlighted;
    // handler
    MatchOverviewViewExtensionDelegate handler = mHandler;
    // home
    boolean home = mHome;
    // selected
    boolean selected = mSelected;
    // primaryText
    java.lang.String primaryText = mPrimaryText;
    // event
    Event event = mEvent;
    // secondaryText
    java.lang.String secondaryText = mSecondaryText;

    int highlightedViewInvisibleViewVisible = 0;
    Drawable handlerEventTypeDrawableEvent = null;
    java.lang.String eventTime = null;
    int homeViewGoneViewVisible = 0;
    int homeViewVisibleViewGone = 0;
    int selectedViewInvisibleViewVisible = 0;
    boolean secondaryTextNotNull = false;
    int secondaryTextViewVisibleViewGone = 0;

    // Each mask pairs an input bit with 0x80; for example, 0x81 runs on a highlighted change or a
    // full refresh. Bits from 0x100 up are written only to the local copy, to note which branch
    // was taken.
    if ((dirtyFlags & 0x81L) != 0) {
        if((dirtyFlags & 0x81L) != 0) {
            if(highlighted) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // read highlighted ? View.INVISIBLE : View.VISIBLE
        highlightedViewInvisibleViewVisible = ((highlighted) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // Runs when the handler or the event changed. The time is read only for a non-null event, but
    // the handler is asked for an icon even when event is null; with no handler, the drawable
    // stays null.
    if ((dirtyFlags & 0xa2L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0 && event != null) {
                // read event.time
                eventTime = event.getTime();
            }
            if (handler != null) {
                // read handler.getEventTypeDrawable(event)
                handlerEventTypeDrawableEvent = handler.getEventTypeDrawable(event);
            }
    }
    // Computes two opposite visibilities so that only one side of the row shows: home true gives
    // VISIBLE for the left pair and GONE for the right pair.
    if ((dirtyFlags & 0x84L) != 0) {
        if((dirtyFlags & 0x84L) != 0) {
            if(home) {
                    dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
            }
        }

            // read home ? View.GONE : View.VISIBLE
            homeViewGoneViewVisible = ((home) ? (View.GONE) : (View.VISIBLE));
            // read home ? View.VISIBLE : View.GONE
            homeViewVisibleViewGone = ((home) ? (View.VISIBLE) : (View.GONE));
    }
    // Selected true yields INVISIBLE, which hides the marker but keeps its space in the layout,
    // unlike GONE.
    if ((dirtyFlags & 0x88L) != 0) {
        if((dirtyFlags & 0x88L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

            // read selected ? View.INVISIBLE : View.VISIBLE
            selectedViewInvisibleViewVisible = ((selected) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    // Only null hides the secondary labels; any non-null text keeps them VISIBLE.
    if ((dirtyFlags & 0xc0L) != 0) {

            // read secondaryText != null
            secondaryTextNotNull = (secondaryText) != (null);

            if((dirtyFlags & 0xc0L) != 0) {
                if(secondaryTextNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // read secondaryText != null ? View.VISIBLE : View.GONE
            secondaryTextViewVisibleViewGone = ((secondaryTextNotNull) ? (View.VISIBLE) : (View.GONE));
    }
    // Applied to both the side containers and the time labels. For example, home false makes
    // mboundView1 and timeLeft GONE, and mboundView9 and timeRight VISIBLE.
    if ((dirtyFlags & 0x84L) != 0) {
        this.mboundView1.setVisibility(homeViewVisibleViewGone);
        this.mboundView9.setVisibility(homeViewGoneViewVisible);
        this.timeLeft.setVisibility(homeViewVisibleViewGone);
        this.timeRight.setVisibility(homeViewGoneViewVisible);
    }
    // The same primary text goes to one label on each side, so whichever side home shows carries
    // it.
    if ((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView10, primaryText);
        TextViewBindingAdapter.setText(this.mboundView2, primaryText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView11, secondaryText);
        this.mboundView11.setVisibility(secondaryTextViewVisibleViewGone);
        TextViewBindingAdapter.setText(this.mboundView3, secondaryText);
        this.mboundView3.setVisibility(secondaryTextViewVisibleViewGone);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        this.mboundView5.setVisibility(highlightedViewInvisibleViewVisible);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        // A null drawable is handed to the app's bindSrcCompat adapter when no handler is set.
        ImageViewBindingAdapter.bindSrcCompat(this.mboundView6, handlerEventTypeDrawableEvent);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.mboundView7.setVisibility(selectedViewInvisibleViewVisible);
    }
    // Both time labels receive the same text; a null event writes a null time to them.
    if ((dirtyFlags & 0xa0L) != 0) {
        TextViewBindingAdapter.setText(this.timeLeft, eventTime);
        TextViewBindingAdapter.setText(this.timeRight, eventTime);
    }
  }

  /**
   * No observable fields are registered (local field count 0), so no field change is ever handled
   * and false is returned.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
