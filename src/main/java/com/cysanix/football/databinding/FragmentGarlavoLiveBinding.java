/*
 * Lets a caller hand the Garlavo live layout its schedule, extension delegate and VIP flag through
 * abstract setters, and inflates fragment_garlavo_live into this binding. Only the schedule can be
 * read back; the delegate and the flag have setters but no getters here.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.videos.model.GarlavoVideoSchedule;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Base binding for the Garlavo live layout. It holds the schedule, extension delegate and VIP
 * variables.
 */
public abstract class FragmentGarlavoLiveBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  protected GarlavoLiveViewExtensionDelegate extensionDelegate;

  protected GarlavoVideoSchedule schedule;

  /**
   * Boxed, so it can hold null as well as true and false; setVip accepts null.
   */
  protected Boolean vip;

  protected FragmentGarlavoLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the scroll view is kept as a view reference; the three variables start as null.
    this.scrollView = scrollView;
  }

  public abstract void setSchedule(@Nullable GarlavoVideoSchedule schedule);

  @Nullable
  public GarlavoVideoSchedule getSchedule() {
    // Returns the field as it stands, which is null before any schedule is stored.
    return schedule;
  }

  public abstract void setExtensionDelegate(@Nullable GarlavoLiveViewExtensionDelegate extensionDelegate);

  public abstract void setVip(@Nullable Boolean vip);

  @NonNull
  public static FragmentGarlavoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent works as attachToRoot does in the other bindings: false inflates the view
    // without adding it to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGarlavoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
    // This cast holds only while fragment_garlavo_live is a data binding layout generated for this
    // class.
    return (FragmentGarlavoLiveBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_garlavo_live, root, attachToParent, component);
  }
}
