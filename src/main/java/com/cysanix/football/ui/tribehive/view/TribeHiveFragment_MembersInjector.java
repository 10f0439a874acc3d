/*
 * Fills TribeHiveFragment's extension and presenter fields through two static setters, one field
 * each, so their call order does not matter. injectMembers assigns nothing, so these setters are
 * the only way this class sets the fields.
 */
package com.cysanix.football.ui.tribehive.view;

import com.cysanix.football.ui.tribehive.presenter.TribeHivePresenter;

import dagger.MembersInjector;

public final class TribeHiveFragment_MembersInjector
    implements MembersInjector<TribeHiveFragment> {
  @Override
  public void injectMembers(final TribeHiveFragment instance) {
    // Members are injected through the static methods below.
  }

  public static void injectViewExtension(TribeHiveFragment instance,
      final TribeHiveViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(TribeHiveFragment instance,
      final TribeHivePresenter presenter) {
    instance.presenter = presenter;
  }
}
