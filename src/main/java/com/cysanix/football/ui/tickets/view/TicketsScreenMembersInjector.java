package com.cysanix.football.ui.tickets.view;

public final class TicketsScreenMembersInjector implements c.a_2<TicketsScreen>
{
  /**
   * Only assigns TicketsScreen's extension field. No other member is set here.
   */
  public static void injectRouter(TicketsScreen instance, TicketsWalletContainerViewExtension controller)
  {
    instance.extension = controller;
  }
}
