package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.ui.travel.train.presenter.TrainPresenter;

public final class TrainFragmentMembersInjector implements c.a_2<TrainFragment>
{
  /**
   * Sets extension to the TrainFragmentPresenter. The TrainPresenter goes into presenter through
   * injectController.
   */
  public static void injectPresenter(TrainFragment instance, TrainFragmentPresenter controller)
  {
    instance.extension = controller;
  }

  public static void injectController(TrainFragment instance, TrainPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
