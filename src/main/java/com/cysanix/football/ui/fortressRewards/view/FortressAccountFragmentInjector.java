package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.fortressRewards.factory.FortressAccountPresenter;

import dagger.MembersInjector;

public final class FortressAccountFragmentInjector
  implements MembersInjector<FortressAccountFragment> {

  /**
   * Stores the FortressAccountView in the fragment's extension field, not in presenter.
   */
  public static void injectPresenter(FortressAccountFragment instance,
      FortressAccountView presenter) {
    instance.extension = presenter;
  }

  /**
   * Stores the FortressAccountPresenter in the fragment's presenter field.
   */
  public static void injectRouter(FortressAccountFragment instance,
      FortressAccountPresenter router) {
    instance.presenter = router;
  }
}
