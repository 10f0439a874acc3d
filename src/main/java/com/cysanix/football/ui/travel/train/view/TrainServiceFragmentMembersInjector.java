package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.ui.travel.train.presenter.TrainServicePresenter;

public final class TrainServiceFragmentMembersInjector
{
  /**
   * Sets extension to the TrainServiceViewExtension. The TrainServicePresenter is assigned
   * separately by injectPresenter.
   */
  public static void injectViewExtension(TrainServiceFragment instance, TrainServiceViewExtension controller)
  {
    instance.extension = controller;
  }

  public static void injectPresenter(TrainServiceFragment instance, TrainServicePresenter presenter)
  {
    instance.presenter = presenter;
  }
}
