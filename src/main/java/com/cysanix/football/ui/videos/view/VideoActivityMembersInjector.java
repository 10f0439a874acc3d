/*
 * Static setters that fill five fields of a VideoActivity: a KSessionFetcher, a Schedulers2, a
 * StreamDrmRepo, a LoginManager and a TrackingService. Each setter writes one field with no null
 * check, and none depends on another, so they can be called in any order.
 */
package com.cysanix.football.ui.videos.view;

import com.cysanix.football.data.login.LoginManager;
import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.videos.KSessionFetcher;
import com.cysanix.football.data.videos.StreamDrmRepo;

public final class VideoActivityMembersInjector {

    public static void injectRepository(VideoActivity injectee, KSessionFetcher repository) {
        injectee.repository = repository;
    }

    public static void injectDataSource(VideoActivity injectee, Schedulers2 dataSource) {
        injectee.dataSource = dataSource;
    }

    public static void injectVideoCache(VideoActivity injectee, StreamDrmRepo videoCache) {
        injectee.videoCache = videoCache;
    }

    public static void injectLoginManager(VideoActivity injectee, LoginManager loginManager) {
        injectee.loginManager = loginManager;
    }

    public static void injectTrackingService(VideoActivity injectee, TrackingService trackingService) {
        injectee.trackingService = trackingService;
    }
}
