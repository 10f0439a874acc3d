package com.cysanix.football.ui.squad.player.view;

import com.cysanix.football.ui.squad.player.di.PlayerPresenter;

public final class PlayerFragmentMembersInjector {
  /**
   * injectViewExtension assigns the extension field. Both fields are written directly, so they must
   * stay non-private.
   */
  public static void injectViewExtension(PlayerFragment instance, PlayerViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(PlayerFragment instance, PlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
