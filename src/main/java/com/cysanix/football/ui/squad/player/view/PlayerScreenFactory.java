/*
 * Supplies PlayerViewExtension instances to Dagger from an RxBus provider held in repository and a
 * BaseActivity provider held in navigator. get() and the instance newInstance() delegate to the
 * static newInstance(), which resolves repository before navigator and passes them to the
 * constructor in that order.
 */
package com.cysanix.football.ui.squad.player.view;

import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.rxbus.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerScreenFactory implements Factory<PlayerViewExtension> {
  private final Provider<RxBus> repository;

  private final Provider<BaseActivity> navigator;

  public PlayerScreenFactory(Provider<RxBus> repository, Provider<BaseActivity> navigator) {
    this.repository = repository;
    this.navigator = navigator;
  }

  @Override
  public PlayerViewExtension get() {
    // Builds a new extension on each call, because nothing is cached.
    return newInstance(repository, navigator);
  }

  public PlayerViewExtension newInstance() {
    return newInstance(repository, navigator);
  }

  public static PlayerViewExtension newInstance(Provider<RxBus> repository,
      Provider<BaseActivity> navigator) {
    return new PlayerViewExtension(repository.get(), navigator.get());
  }

  public static PlayerScreenFactory create(Provider<RxBus> repository,
      Provider<BaseActivity> navigator) {
    return new PlayerScreenFactory(repository, navigator);
  }
}
