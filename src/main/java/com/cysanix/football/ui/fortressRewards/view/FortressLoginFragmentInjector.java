/*
 * Assigns a login fragment's view extension and presenter straight into its fields. Either method
 * may run first, since neither reads the field set by the other.
 */
package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.fortressRewards.presenter.FortressLoginPresenter;


public final class FortressLoginFragmentInjector {

  /**
   * Puts the FortressLoginViewExtension in the fragment's extension field.
   */
  public static void injectViewExtension(FortressLoginFragment instance, FortressLoginViewExtension presenter) {
    instance.extension = presenter;
  }

  public static void injectPresenter(FortressLoginFragment instance, FortressLoginPresenter router) {
    instance.presenter = router;
  }
}
