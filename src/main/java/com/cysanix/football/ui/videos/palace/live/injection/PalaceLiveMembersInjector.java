/*
 * Two static setters fill a PalaceLiveFragment, injectView writing its extension field and
 * injectPresenter its presenter field; they are independent and neither checks for null.
 */
package com.cysanix.football.ui.videos.palace.live.injection;

import com.cysanix.football.ui.videos.palace.live.presenter.PalaceLivePresenter;

public final class PalaceLiveMembersInjector {

    public static void injectView(PalaceLiveFragment injectee, PalaceLiveViewExtension view) {
        injectee.extension = view;
    }

    public static void injectPresenter(PalaceLiveFragment injectee, PalaceLivePresenter presenter) {
        injectee.presenter = presenter;
    }
}
