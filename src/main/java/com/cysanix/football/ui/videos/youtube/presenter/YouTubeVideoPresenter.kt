/*
 * Loads the channel's videos from YouTubeRepo, turns each into the app's Video model, and hands
 * the list or a failure to the attached view extension. A tapped video opens in the YouTube
 * standalone player. Results reach the view only through the nullable viewExtension field, so
 * attachViewExtension must run before requestVideos for anything to show. One load runs at a time:
 * its subscription is kept so that a new request or onDestroy cancels it. onResume reports the
 * screen to tracking.
 */
package com.cysanix.football.ui.videos.youtube.presenter

import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.data.videos.model.YouTubeResponseVideo
import com.cysanix.football.data.youtube.YouTubeRepo
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ScreenContract
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoViewExtensionContract
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoViewExtensionDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import rx.Subscription
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor

/**
 * The club YouTube channel: loads its videos from the YouTube repo for the list and plays a
 * tapped one in the YouTube player.
 */
class YouTubeVideoPresenter(
        private val baseActivity: BaseActivity,
        private val schedulers: Schedulers2,
        private val trackingService: TrackingService,
        private val youTubeRepo: YouTubeRepo
) : MainLifecycleDelegate, YouTubeVideoViewExtensionDelegate {

    private var screen: ScreenContract? = null
    private var viewExtension: YouTubeVideoViewExtensionContract? = null
    /**
     * Kept so requestVideos and onDestroy can cancel a load still in flight; it is null until the
     * first request.
     */
    private var subscription: Subscription? = null

    fun attachScreen(screen: ScreenContract) {
        this.screen = screen
    }

    fun attachViewExtension(viewExtension: YouTubeVideoViewExtensionContract) {
        this.viewExtension = viewExtension
    }

    override fun onResume() {
        trackingService.setCurrentScreen(Screen("YouTube"))
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
    }

    override fun requestVideos() {
        // Cancels any earlier load first, so a stale list cannot arrive after a newer request.
        subscription?.unsubscribe()
        // The repo call runs on the io scheduler of Schedulers2 and results arrive on its ui
        // scheduler. Each is wrapped as an Executor so this rx chain can use it.
        subscription = youTubeRepo.getVideos()
                .map { videos -> videos.map(::toVideo) }
                .subscribeOn(rx.schedulers.Schedulers.from(Executor { schedulers.io().scheduleDirect(it) }))
                .observeOn(rx.schedulers.Schedulers.from(Executor { schedulers.ui().scheduleDirect(it) }))
                .subscribe({ viewExtension?.onVideosComplete(it) }, { error ->
                    Timber.e(error)
                    // The failure is logged, and the view learns only that loading failed, not
                    // why.
                    viewExtension?.onVideosCompleteWithError()
                })
    }

    override fun onVideoClicked(video: Video?) {
        // A null tap is ignored.
        video ?: return
        // If the device's YouTube service is not usable, the view shows an error and no play event
        // is tracked.
        if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(baseActivity) != YouTubeInitializationResult.SUCCESS) {
            viewExtension?.onVideoError()
            return
        }
        trackingService.trackEvent("YouTube", "Play", video.title, null)
        // The arguments start playback at 0 ms with autoplay on and lightbox mode off.
        baseActivity.startActivity(YouTubeStandalonePlayer.createVideoIntent(baseActivity,
                baseActivity.getString(R.string.youtube_api_key), video.id, 0, true, false))
    }

    companion object {
        /**
         * A new formatter is made on each call, so concurrent mapping shares no SimpleDateFormat.
         * The published time must match the UTC pattern including the .SSS milliseconds. A value
         * without them, or one that parses to null, gives date 0.
         */
        fun toVideo(video: YouTubeResponseVideo): Video {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val date = try { format.parse(video.published)?.time ?: 0 } catch (e: java.text.ParseException) { 0L }
            return Video(id = video.id, title = video.title, date = date, description = video.description,
                    image = video.thumbnailUrl, source = "youtube")
        }
    }
}
