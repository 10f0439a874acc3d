package com.cysanix.football.ui.videos.ripple.view;

import com.cysanix.football.ui.videos.ripple.presenter.RipplePresenter;

public final class RippleVideosMembersInjector {

    /**
     * RippleVideosPresenter fills the extension field, while RipplePresenter fills presenter; the
     * two are separate slots.
     */
    public static void injectPresenter(RippleVideosFragment injectee, RippleVideosPresenter presenter) {
        injectee.extension = presenter;
    }

    public static void injectRipplePresenter(RippleVideosFragment injectee, RipplePresenter presenter) {
        injectee.presenter = presenter;
    }
}
