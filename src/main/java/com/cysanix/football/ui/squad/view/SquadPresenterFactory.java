/*
 * Builds SquadViewExtension objects from providers of the host activity, a SquadAdapter and an
 * RxBus. Construction only stores the providers. get() defers to the static newInstance(), so each
 * call builds a new extension from whatever the providers return at that moment.
 */
package com.cysanix.football.ui.squad.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SquadPresenterFactory implements Factory<SquadViewExtension> {
  private final Provider<BaseActivity> viewProvider;

  /**
   * Supplies the SquadAdapter, passed as the extension's second argument.
   */
  private final Provider<SquadAdapter> presenterProvider;

  /**
   * Supplies the RxBus, passed third.
   */
  private final Provider<RxBus> schedulersProvider;

  public SquadPresenterFactory(Provider<BaseActivity> viewProvider, Provider<SquadAdapter> presenterProvider,
      Provider<RxBus> schedulersProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SquadViewExtension get() {
    // Resolves nothing itself. All provider lookups happen inside newInstance.
    return newInstance(viewProvider, presenterProvider, schedulersProvider);
  }

  public static SquadPresenterFactory create(Provider<BaseActivity> viewProvider,
      Provider<SquadAdapter> presenterProvider, Provider<RxBus> schedulersProvider) {
    return new SquadPresenterFactory(viewProvider, presenterProvider, schedulersProvider);
  }

  /**
   * Arguments follow SquadViewExtension's constructor order: activity, adapter, bus. Each
   * provider's get() runs once per call, left to right.
   */
  public static SquadViewExtension newInstance(Provider<BaseActivity> viewProvider,
      Provider<SquadAdapter> presenterProvider, Provider<RxBus> schedulersProvider) {
    return new SquadViewExtension(viewProvider.get(), presenterProvider.get(), schedulersProvider.get());
  }
}
