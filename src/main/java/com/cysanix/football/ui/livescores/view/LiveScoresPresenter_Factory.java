package com.cysanix.football.ui.livescores.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveScoresPresenter_Factory implements Factory<LiveScoresPresenter> {
  /**
   * The array returned by this provider is passed to the presenter without any checks.
   */
  private final Provider<Integer[]> teamIds;

  private final Provider<BaseContext> context;

  /**
   * Provides the RxBus given as the presenter's third constructor argument.
   */
  private final Provider<RxBus> config;

  public LiveScoresPresenter_Factory(
      Provider<Integer[]> teamIds,
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    this.teamIds = teamIds;
    this.context = context;
    this.config = config;
  }

  @Override
  public LiveScoresPresenter get() {
    return newInstance(teamIds, context, config);
  }

  public static LiveScoresPresenter newInstance(
      Provider<Integer[]> teamIds,
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    // Resolution order is teamIds, context, config. A null array from the provider reaches the
    // constructor unchecked here.
    return new LiveScoresPresenter(teamIds.get(), context.get(), config.get());
  }

  public static LiveScoresPresenter_Factory create(
      Provider<Integer[]> teamIds,
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    return new LiveScoresPresenter_Factory(teamIds, context, config);
  }
}
