package com.cysanix.football.ui.tickets.view;

import com.cysanix.football.ui.tickets.presenter.TicketsPresenter;

public final class TicketsFragmentMembersInjector
{
  /**
   * Sets the extension field, not presenter. The interactor goes into presenter through
   * injectPresenter.
   */
  public static void injectViewExtension(TicketsFragment instance, TicketsViewExtension controller)
  {
    instance.extension = controller;
  }

  public static void injectPresenter(TicketsFragment instance, TicketsPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
