/*
 * Backs the live scores empty state. inflate builds R.layout.layout_livescores_empty_list through
 * DataBindingUtil. setPresenter, setSubtitle and setTimestamp pass a listener, a subtitle and a
 * timestamp to the concrete binding. Four views, including a background view, are exposed as final
 * fields. These fields are declared below the constructor, which Java allows because a final field
 * only needs assigning before the constructor returns.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.livescores.view.LiveScoreListener;

import uk.co.tribehive.fli.nottingham.R;

public abstract class LayoutLivescoresEmptyListBinding extends ViewDataBinding {

  protected LayoutLivescoresEmptyListBinding(DataBindingComponent component, View root, int localFieldCount, View backgroundView, ImageView iconView, TextView subtitleView,
      TextView titleView) {
    super(component, root, localFieldCount);
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static LayoutLivescoresEmptyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLivescoresEmptyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (LayoutLivescoresEmptyListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_livescores_empty_list, root, attachToRoot, component);  }

  /**
   * None of the protected fields has a getter here.
   */
  protected LiveScoreListener presenter;
  protected String subtitle;
  /**
   * A boxed Long, so callers may pass null as well as a value.
   */
  protected Long timestamp;
  public final View backgroundView;
  public final ImageView iconView;
  public final TextView subtitleView;
  public final TextView titleView;

  public abstract void setPresenter(LiveScoreListener presenter);
  public abstract void setSubtitle(String subtitle);
  public abstract void setTimestamp(Long timestamp);

}
