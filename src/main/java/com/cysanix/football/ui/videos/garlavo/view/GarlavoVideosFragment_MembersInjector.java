package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideosPresenter;

/**
 * Static setters that write the Garlavo videos screen's dependencies into its fields.
 */
public final class GarlavoVideosFragment_MembersInjector {
    public static void injectExtension(GarlavoVideosFragment instance, GarlavoVideosViewExtension extension) {
        instance.extension = extension;
    }

    public static void injectPresenter(GarlavoVideosFragment instance, GarlavoVideosPresenter presenter) {
        instance.presenter = presenter;
    }
}
