/*
 * Static helpers that set a SeasonTicketsFragment's view extension and presenter fields directly,
 * overwriting any earlier values without checks.
 */
package com.cysanix.football.ui.seasonTickets.view;

import com.cysanix.football.ui.seasonTickets.presenter.SeasonTicketsPresenter;

public final class SeasonTicketsViewMembersInjector {
  public static void injectViewExtension(
      SeasonTicketsFragment instance, SeasonTicketsViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(
      SeasonTicketsFragment instance, SeasonTicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
