/*
 * Static setters that write the presenter and extension fields of a FiftyFiftyFragment directly;
 * each replaces any value already there, with no null check.
 */
package com.cysanix.football.ui.fiftyFifty.view;

import com.cysanix.football.ui.fiftyFifty.presenter.FiftyFiftyPresenter;

public final class FiftyFiftyFragmentMembersInjector {
  public static void injectPresenter(FiftyFiftyFragment instance, FiftyFiftyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewExtension(FiftyFiftyFragment instance, FiftyFiftyViewExtension model) {
    instance.extension = model;
  }
}
