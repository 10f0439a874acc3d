package com.cysanix.football.ui.fanscore.view;

import com.cysanix.football.ui.fanscore.presenter.FanScoreBarPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the presenter fields on a FanScoreFragment that already exists. The fields must be
 * accessible from this package for the direct assignment to compile.
 */
public final class FanScoreFragmentMembersInjector implements MembersInjector<FanScoreFragment> {
  private final Provider<FanScorePresenter> presenterProvider;

  private final Provider<FanScoreBarPresenter> barPresenterProvider;

  public FanScoreFragmentMembersInjector(Provider<FanScorePresenter> presenterProvider,
      Provider<FanScoreBarPresenter> barPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.barPresenterProvider = barPresenterProvider;
  }

  @Override
  public void injectMembers(FanScoreFragment instance) {
    // The presenter is set before the bar presenter. Each provider is asked once per injection, so
    // injecting the same fragment twice can replace both fields.
    injectPresenter(instance, presenterProvider.get());
    injectBarPresenter(instance, barPresenterProvider.get());
  }

  public static void injectPresenter(FanScoreFragment instance, FanScorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBarPresenter(FanScoreFragment instance, FanScoreBarPresenter barPresenter) {
    instance.barPresenter = barPresenter;
  }
}
