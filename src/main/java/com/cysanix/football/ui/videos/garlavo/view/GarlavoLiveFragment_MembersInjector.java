package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoLivePresenter;

/**
 * Static setters that write the Garlavo live screen's dependencies into its fields.
 */
public final class GarlavoLiveFragment_MembersInjector {
    public static void injectExtension(GarlavoLiveFragment instance, GarlavoLiveViewExtension extension) {
        instance.extension = extension;
    }

    public static void injectPresenter(GarlavoLiveFragment instance, GarlavoLivePresenter presenter) {
        instance.presenter = presenter;
    }
}
