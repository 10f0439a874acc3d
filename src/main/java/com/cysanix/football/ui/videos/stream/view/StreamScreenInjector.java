/*
 * Static setters that give a StreamLiveVideoFragment its VideosPresenter from the videos package
 * and its StreamLiveVideoViewExtension.
 */
package com.cysanix.football.ui.videos.stream.view;

import com.cysanix.football.ui.videos.di.VideosPresenter;

public final class StreamScreenInjector {
    public static void injectPresenter(StreamLiveVideoFragment instance,
            VideosPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectView(StreamLiveVideoFragment instance,
            StreamLiveVideoViewExtension view) {
        instance.viewExtension = view;
    }
}
