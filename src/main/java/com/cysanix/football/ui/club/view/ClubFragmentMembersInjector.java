/*
 * Sets a ClubFragment's presenter and view extension through static methods; injectMembers itself
 * assigns nothing, so callers must invoke both static methods to fill those fields.
 */
package com.cysanix.football.ui.club.view;

import com.cysanix.football.ui.club.presenter.ClubPresenter;

import dagger.MembersInjector;

public final class ClubFragmentMembersInjector implements MembersInjector<ClubFragment> {
  @Override
  public void injectMembers(ClubFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectPresenter(ClubFragment instance, ClubPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewExtension(ClubFragment instance, ClubViewExtension extension) {
    instance.extension = extension;
  }
}
