/*
 * Static setter that writes a PalaceVideosViewExtension straight into the fragment's presenter
 * field, with no null check.
 */
package com.cysanix.football.ui.videos.palace.injection;

import com.cysanix.football.ui.videos.palace.view.PalaceVideosViewExtension;

public final class PalaceVideosMembersInjector {

    public static void injectPresenter(PalaceVideosFragment injectee, PalaceVideosViewExtension presenter) {
        injectee.presenter = presenter;
    }
}
