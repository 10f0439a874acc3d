/*
 * Gives an account fragment its view extension and presenter by assigning its fields directly.
 * Neither method reads the other's field, so they can run in either order, and each stores its
 * argument as given.
 */
package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.fortressRewards.presenter.FortressAccountPresenter;


public final class FortressAccountFragmentInjector {

  /**
   * Stores the FortressAccountViewExtension in the fragment's extension field, not in presenter.
   */
  public static void injectViewExtension(FortressAccountFragment instance,
      FortressAccountViewExtension presenter) {
    instance.extension = presenter;
  }

  public static void injectPresenter(FortressAccountFragment instance,
      FortressAccountPresenter router) {
    instance.presenter = router;
  }
}
