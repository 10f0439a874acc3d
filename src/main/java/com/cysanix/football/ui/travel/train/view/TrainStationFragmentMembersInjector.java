package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.ui.travel.train.presenter.TrainStationPresenter;

public final class TrainStationFragmentMembersInjector implements c.a_2<TrainStationFragment>
{
  /**
   * Sets extension to the TrainStationPresenterImpl. The TrainStationPresenter goes into presenter
   * through injectController.
   */
  public static void injectPresenter(TrainStationFragment instance, TrainStationPresenterImpl controller)
  {
    instance.extension = controller;
  }

  public static void injectController(TrainStationFragment instance, TrainStationPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
