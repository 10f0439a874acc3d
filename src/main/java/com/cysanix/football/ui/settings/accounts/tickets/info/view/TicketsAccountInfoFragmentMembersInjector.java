package com.cysanix.football.ui.settings.accounts.tickets.info.view;

import com.cysanix.football.ui.settings.accounts.tickets.info.presenter.TicketsAccountInfoPresenter;

/**
 * Sets the fragment's helper and presenter fields directly. They must stay accessible from this
 * package and are overwritten on each call.
 */
public final class TicketsAccountInfoFragmentMembersInjector {
  public static void injectHelper(TicketsAccountInfoFragment instance,
      TicketsAccountInfoViewExtension helper) {
    instance.extension = helper;
  }

  public static void injectPresenter(TicketsAccountInfoFragment instance,
      TicketsAccountInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
