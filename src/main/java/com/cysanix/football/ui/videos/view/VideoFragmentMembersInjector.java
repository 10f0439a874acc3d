package com.cysanix.football.ui.videos.view;

import com.cysanix.football.ui.videos.di.VideosPresenter;

public final class VideoFragmentMembersInjector implements c.a_2<VideosFragment> {

    /**
     * A VideoPresenter goes into viewExtension, while injectView stores a VideosPresenter in
     * presenter.
     */
    public static void injectPresenter(VideosFragment injectee, VideoPresenter viewExtension) {
        injectee.viewExtension = viewExtension;
    }

    public static void injectView(VideosFragment injectee, VideosPresenter presenter) {
        injectee.presenter = presenter;
    }
}
