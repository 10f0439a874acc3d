/*
 * Writes a SquadViewExtension and a SquadPresenter directly into a SquadFragment's extension and
 * presenter fields, so those fields must stay non-private and non-final.
 */
package com.cysanix.football.ui.squad.view;

import com.cysanix.football.ui.squad.di.SquadPresenter;

public final class SquadMembersInjector {
  public static void injectViewExtension(SquadFragment instance, SquadViewExtension presenter) {
    instance.extension = presenter;
  }

  public static void injectPresenter(SquadFragment instance, SquadPresenter adapter) {
    instance.presenter = adapter;
  }
}
