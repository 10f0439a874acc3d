/*
 * Builds TribeHivePresenter objects from three providers. The field named view supplies a
 * BaseActivity and repository supplies a TribeHiveService; these are passed as the first and third
 * presenter arguments. Providers are resolved only inside newInstance, once per get, so every get
 * builds a new presenter with freshly requested dependencies.
 */
package com.cysanix.football.ui.tribehive.presenter;

import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.tribehive.TribeHiveService;
import com.cysanix.football.ui.common.view.BaseActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TribeHivePresenter_Factory implements Factory<TribeHivePresenter> {
  private final Provider<BaseActivity> view;

  private final Provider<TrackingService> tracker;

  private final Provider<TribeHiveService> repository;

  public TribeHivePresenter_Factory(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<TribeHiveService> repository) {
    this.view = view;
    this.tracker = tracker;
    this.repository = repository;
  }

  @Override
  public TribeHivePresenter get() {
    return newInstance(view, tracker, repository);
  }

  public static TribeHivePresenter newInstance(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<TribeHiveService> repository) {
    // Resolved left to right: view, then tracker, then repository.
    return new TribeHivePresenter(view.get(), tracker.get(), repository.get());
  }

  public static TribeHivePresenter_Factory create(
      Provider<BaseActivity> view,
      Provider<TrackingService> tracker,
      Provider<TribeHiveService> repository) {
    return new TribeHivePresenter_Factory(view, tracker, repository);
  }
}
