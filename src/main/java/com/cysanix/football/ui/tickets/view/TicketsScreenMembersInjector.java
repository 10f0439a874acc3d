/*
 * Assigns a TicketsScreenViewExtension to a TicketsScreen's extension field, replacing any earlier
 * value.
 */
package com.cysanix.football.ui.tickets.view;

public final class TicketsScreenMembersInjector
{
  public static void injectViewExtension(TicketsScreen instance, TicketsScreenViewExtension controller)
  {
    instance.extension = controller;
  }
}
