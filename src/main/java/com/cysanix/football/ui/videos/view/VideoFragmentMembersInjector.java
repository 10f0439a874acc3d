package com.cysanix.football.ui.videos.view;

import com.cysanix.football.ui.videos.di.VideosPresenter;

public final class VideoFragmentMembersInjector {

    /**
     * A VideosViewExtension (VideoPresenterFactory builds a VideoPresenter) goes into viewExtension, while injectView stores a VideosPresenter in
     * presenter.
     */
    public static void injectPresenter(VideosFragment injectee, VideosViewExtension viewExtension) {
        injectee.viewExtension = viewExtension;
    }

    public static void injectView(VideosFragment injectee, VideosPresenter presenter) {
        injectee.presenter = presenter;
    }
}
