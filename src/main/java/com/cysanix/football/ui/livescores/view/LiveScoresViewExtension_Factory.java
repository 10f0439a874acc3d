/*
 * Builds LiveScoresViewExtension objects from three providers. The providers are stored unresolved
 * and read only when an instance is needed. get delegates to the static newInstance, which asks
 * each provider once per call, so every get returns a new extension. create is a static shorthand
 * for the constructor.
 */
package com.cysanix.football.ui.livescores.view;

import com.cysanix.football.BaseContext;
import com.cysanix.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveScoresViewExtension_Factory implements Factory<LiveScoresViewExtension> {
  private final Provider<Integer[]> teamIds;

  private final Provider<BaseContext> context;

  private final Provider<RxBus> config;

  public LiveScoresViewExtension_Factory(
      Provider<Integer[]> teamIds,
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    this.teamIds = teamIds;
    this.context = context;
    this.config = config;
  }

  @Override
  public LiveScoresViewExtension get() {
    return newInstance(teamIds, context, config);
  }

  public static LiveScoresViewExtension newInstance(
      Provider<Integer[]> teamIds,
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    // Arguments are evaluated left to right, so teamIds is resolved before context and config. If
    // one provider throws, the later ones are never called.
    return new LiveScoresViewExtension(teamIds.get(), context.get(), config.get());
  }

  public static LiveScoresViewExtension_Factory create(
      Provider<Integer[]> teamIds,
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    return new LiveScoresViewExtension_Factory(teamIds, context, config);
  }
}
