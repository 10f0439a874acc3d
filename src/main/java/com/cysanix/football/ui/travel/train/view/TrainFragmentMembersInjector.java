package com.cysanix.football.ui.travel.train.view;

import com.cysanix.football.ui.travel.train.presenter.TrainPresenter;

public final class TrainFragmentMembersInjector
{
  /**
   * Sets extension to the TrainViewExtension. The TrainPresenter goes into presenter through
   * injectPresenter.
   */
  public static void injectViewExtension(TrainFragment instance, TrainViewExtension controller)
  {
    instance.extension = controller;
  }

  public static void injectPresenter(TrainFragment instance, TrainPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
