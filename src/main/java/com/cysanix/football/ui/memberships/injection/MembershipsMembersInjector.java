/*
 * Assigns the injected extension and presenter straight into MembershipsFragment's fields, each
 * through its own static method, without checks or a required order.
 */
package com.cysanix.football.ui.memberships.injection;

import com.cysanix.football.ui.memberships.presenter.MembershipsPresenter;

public final class MembershipsMembersInjector {
  public static void injectExtension(MembershipsFragment instance, MembershipsViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(MembershipsFragment instance, MembershipsPresenter presenter) {
    instance.presenter = presenter;
  }
}
