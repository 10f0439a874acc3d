/*
 * Creates a new MembershipsViewExtension from a BaseContext and an RxBus on every get() call,
 * going through createViewExtension() to the static newInstance().
 */
package com.cysanix.football.ui.memberships.injection;

import com.cysanix.rxbus.RxBus;
import com.cysanix.football.BaseContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MembershipsRouterFactory implements Factory<MembershipsViewExtension> {
  private final Provider<BaseContext> context;

  private final Provider<RxBus> config;

  public MembershipsRouterFactory(Provider<BaseContext> context, Provider<RxBus> config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public MembershipsViewExtension get() {
    return createViewExtension();
  }

  public MembershipsViewExtension createViewExtension() {
    return newInstance(context, config);
  }

  /**
   * Resolves each provider once per call, context before config, so every extension gets whatever
   * those providers return at that moment.
   */
  public static MembershipsViewExtension newInstance(
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    return new MembershipsViewExtension(context.get(), config.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static MembershipsRouterFactory create(
      Provider<BaseContext> context,
      Provider<RxBus> config) {
    return new MembershipsRouterFactory(context, config);
  }
}
