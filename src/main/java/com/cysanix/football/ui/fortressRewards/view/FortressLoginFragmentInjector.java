package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.fortressRewards.factory.FortressLoginPresenter;

import dagger.MembersInjector;

public final class FortressLoginFragmentInjector
  implements MembersInjector<FortressLoginFragment> {

  /**
   * Puts the FortressLoginView in the fragment's extension field.
   */
  public static void injectPresenter(FortressLoginFragment instance, FortressLoginView presenter) {
    instance.extension = presenter;
  }

  /**
   * Puts the FortressLoginPresenter in the fragment's presenter field.
   */
  public static void injectRouter(FortressLoginFragment instance, FortressLoginPresenter router) {
    instance.presenter = router;
  }
}
