/*
 * Declares the binding contract for the key-event row layout. Seven bindable values (three flags,
 * two strings, an Event and a MatchOverviewViewExtensionDelegate) live in protected fields. A
 * concrete subclass implements the abstract setters to store each value and schedule a rebind.
 * Three views are exposed publicly, and the static inflate methods build a fully mapped instance
 * from R.layout.layout_key_event through DataBindingUtil.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Event;
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class KeyEventBinding extends ViewDataBinding {
  protected boolean mHighlighted;

  protected MatchOverviewViewExtensionDelegate mHandler;

  protected boolean mHome;

  protected boolean mSelected;

  protected String mPrimaryText;

  protected Event mEvent;

  protected String mSecondaryText;

  public final LinearLayout line;

  public final TextView timeLeft;

  public final TextView timeRight;

  /**
   * Receives the three public views already located by the subclass; every other bound view stays
   * private to the implementation.
   */
  protected KeyEventBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout line, TextView timeLeft, TextView timeRight) {
    super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.timeLeft = timeLeft;
        this.timeRight = timeRight;
  }

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setHandler(MatchOverviewViewExtensionDelegate handler);

  public abstract void setHome(boolean home);

  public abstract void setSelected(boolean selected);

  public abstract void setPrimaryText(String primaryText);

  public abstract void setEvent(Event event);

  public abstract void setSecondaryText(String secondaryText);

  public static KeyEventBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so a custom DataBindingComponent takes
    // effect only through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static KeyEventBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.<KeyEventBinding>inflate(inflater, R.layout.layout_key_event, root, attachToRoot, bindingComponent);
  }
}
