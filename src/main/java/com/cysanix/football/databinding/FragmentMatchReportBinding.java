/*
 * Declares the binding for a single match report. The floating action button, header image and
 * scroll view are final fields, and the report and its share delegate sit in protected fields
 * written by abstract setters. MatchReportBindingImpl reads the report for display and reads the
 * delegate when the button is clicked. The two inflate methods differ only in whether the default
 * DataBindingComponent is supplied.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.data.match.reports.model.MatchReport;
import com.cysanix.football.ui.match.reports.extension.MatchReportShareDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentMatchReportBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both fields start null and change only through the setters below; the subclass reads them both
   * during binding passes and at click time.
   */
  protected MatchReport report;

  protected MatchReportShareDelegate viewModel;

  protected FragmentMatchReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, ImageView image, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.image = image;
    this.scrollView = scrollView;
  }

  public abstract void setReport(@Nullable MatchReport report);

  public abstract void setViewModel(@Nullable MatchReportShareDelegate viewModel);

  @NonNull
  public static FragmentMatchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the four-argument overload would
    // receive from a caller that has no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_match_report through DataBindingUtil, which returns the binding typed as
    // this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_match_report, root, attachToRoot, component);
  }
}
