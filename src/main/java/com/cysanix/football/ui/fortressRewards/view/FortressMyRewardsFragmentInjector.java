package com.cysanix.football.ui.fortressRewards.view;

import com.cysanix.football.ui.fortressRewards.factory.FortressRewardsPresenter;

import dagger.MembersInjector;

public final class FortressMyRewardsFragmentInjector
  implements MembersInjector<FortressMyRewardsFragment> {

  public static void injectPresenter(FortressMyRewardsFragment instance,
      FortressMyRewardsView presenter) {
    instance.extension = presenter;
  }

  public static void injectRouter(FortressMyRewardsFragment instance,
      FortressRewardsPresenter router) {
    instance.presenter = router;
  }
}
