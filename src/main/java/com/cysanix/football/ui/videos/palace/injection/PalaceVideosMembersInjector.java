package com.cysanix.football.ui.videos.palace.injection;

public final class PalaceVideosMembersInjector {

    /**
     * Writes the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(PalaceVideosFragment injectee, PalaceVideosPresenter presenter) {
        injectee.presenter = presenter;
    }
}
