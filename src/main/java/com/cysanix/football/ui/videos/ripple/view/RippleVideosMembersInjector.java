/*
 * Static setters for a RippleVillaFragment: injectPresenter stores the view extension in
 * extension, and injectRipplePresenter stores the RippleVillaPresenter in presenter, each without
 * checks.
 */
package com.cysanix.football.ui.videos.ripple.view;

import com.cysanix.football.ui.videos.ripple.presenter.RippleVillaPresenter;

public final class RippleVideosMembersInjector {

    public static void injectPresenter(RippleVillaFragment injectee, RippleVillaViewExtension presenter) {
        injectee.extension = presenter;
    }

    public static void injectRipplePresenter(RippleVillaFragment injectee, RippleVillaPresenter presenter) {
        injectee.presenter = presenter;
    }
}
