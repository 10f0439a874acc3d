/*
 * Static helpers that set the view extension and the presenter fields of a PartnersFragment
 * directly, replacing whatever was there.
 */
package com.cysanix.football.ui.partners.view;

import com.cysanix.football.ui.partners.presenter.PartnersPresenter;


public final class PartnersViewMembersInjector {
  public static void injectViewExtension(PartnersFragment instance, PartnersViewExtension extension) {
    instance.extension = extension;
  }

  public static void injectPresenter(PartnersFragment instance, PartnersPresenter presenter) {
    instance.presenter = presenter;
  }
}
