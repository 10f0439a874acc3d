package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.ui.travel.train.presenter.TrainStationPresenter;

public final class TrainStationFragmentMembersInjector
{
  /**
   * Sets extension to the TrainStationViewExtension. The TrainStationPresenter goes into presenter
   * through injectPresenter.
   */
  public static void injectViewExtension(TrainStationFragment instance, TrainStationViewExtension controller)
  {
    instance.extension = controller;
  }

  public static void injectPresenter(TrainStationFragment instance, TrainStationPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
