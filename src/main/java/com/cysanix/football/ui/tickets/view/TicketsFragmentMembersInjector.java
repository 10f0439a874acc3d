package com.cysanix.football.ui.tickets.view;

import com.cysanix.football.ui.tickets.presenter.TicketsInteractor;

public final class TicketsFragmentMembersInjector implements c.a_2<TicketsFragment>
{
  /**
   * Sets the extension field, not presenter. The interactor goes into presenter through
   * injectInteractor.
   */
  public static void injectPresenter(TicketsFragment instance, TicketsViewExtension controller)
  {
    instance.extension = controller;
  }

  public static void injectInteractor(TicketsFragment instance, TicketsInteractor presenter)
  {
    instance.presenter = presenter;
  }
}
