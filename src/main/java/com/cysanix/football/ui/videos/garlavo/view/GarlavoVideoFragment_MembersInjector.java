package com.cysanix.football.ui.videos.garlavo.view;

import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideoPresenter;

/**
 * Static setters that write the Garlavo video list's dependencies into its fields.
 */
public final class GarlavoVideoFragment_MembersInjector {
    public static void injectViewExtension(GarlavoVideoFragment instance, GarlavoVideoViewExtension viewExtension) {
        instance.viewExtension = viewExtension;
    }

    public static void injectPresenter(GarlavoVideoFragment instance, GarlavoVideoPresenter presenter) {
        instance.presenter = presenter;
    }
}
