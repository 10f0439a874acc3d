/*
 * Builds SquadAdapter instances from a Resources provider and a SquadPresenter provider. get()
 * hands both to the static newInstance(), which resolves them only then and passes them to the
 * adapter's constructor.
 */
package com.cysanix.football.ui.squad.view;

import android.content.res.Resources;

import com.cysanix.football.ui.squad.di.SquadPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SquadAdapterFactory implements Factory<SquadAdapter> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SquadPresenter> presenterProvider;

  public SquadAdapterFactory(Provider<Resources> resourcesProvider,
      Provider<SquadPresenter> presenterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SquadAdapter get() {
    return newInstance(resourcesProvider, presenterProvider);
  }

  public static SquadAdapterFactory create(Provider<Resources> resourcesProvider,
      Provider<SquadPresenter> presenterProvider) {
    return new SquadAdapterFactory(resourcesProvider, presenterProvider);
  }

  public static SquadAdapter newInstance(Provider<Resources> resourcesProvider,
      Provider<SquadPresenter> presenterProvider) {
    // Resources go first and the presenter second, matching SquadAdapter's constructor. Both are
    // fetched again on every call.
    return new SquadAdapter(resourcesProvider.get(), presenterProvider.get());
  }
}
