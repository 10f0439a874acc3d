/*
 * Assigns a FortressMyRewardsFragment its view extension and presenter by writing its fields. The
 * parameter named presenter carries the extension, and router carries the presenter.
 */
package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter;


public final class FortressMyRewardsFragmentInjector {

  public static void injectViewExtension(FortressMyRewardsFragment instance,
      FortressMyRewardsViewExtension presenter) {
    instance.extension = presenter;
  }

  public static void injectPresenter(FortressMyRewardsFragment instance,
      FortressMyRewardsPresenter router) {
    instance.presenter = router;
  }
}
