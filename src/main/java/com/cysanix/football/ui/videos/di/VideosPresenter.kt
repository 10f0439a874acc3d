/*
 * Drives the videos screen. requestVideos loads on-demand videos from VideoRepo, an RxJava 1
 * source run on RxJava 2 schedulers through Executors. requestLive asks BelralinVideoRepo on
 * RxJava 2. Results go to the view extension and, when it is set, the live view, whose presence
 * also names the tracked screen. The list uses one Subscription that each request replaces, while
 * live checks collect in a CompositeDisposable; onDestroy ends both. Whether audio plays is read
 * from ActivityManager's running services.
 */
package com.cysanix.football.ui.videos.di

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.videos.BelralinVideoRepo
import com.cysanix.football.data.videos.VideoRepo
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ScreenMarker
import com.cysanix.football.ui.videos.stream.view.StreamLiveVideoViewExtension
import com.cysanix.football.ui.videos.view.VideoItemListener
import com.cysanix.football.ui.videos.view.VideosViewExtensionContract
import com.cysanix.lifecycle.LifecycleDelegate
import io.reactivex.disposables.CompositeDisposable
import rx.Subscription
import java.util.concurrent.Executor
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * The stream-style videos presenter: the on-demand list (filtered by category) of the provider's
 * video repo, and the live tab's stream and audio from the Belralin live feed. A tapped video
 * opens the player screen, which checks the viewer's entitlement; live audio runs in
 * LiveAudioService.
 */
class VideosPresenter(
        private val fragment: BaseFragment,
        private val videoRepo: VideoRepo,
        private val belralinVideoRepo: BelralinVideoRepo,
        private val schedulers: Schedulers2,
        private val rx2Schedulers: IRx2Schedulers,
        private val trackingService: TrackingService,
        private val uiNavigator: UINavigator,
        private val activityManager: ActivityManager
) : LifecycleDelegate, VideoItemListener {

    private var screen: ScreenMarker? = null
    private var viewExtension: VideosViewExtensionContract? = null
    private var liveView: StreamLiveVideoViewExtension? = null
    /**
     * Each resume adds another live check, and they are cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only the latest list request is kept, so a slow answer for an old category cannot overwrite
     * a newer one.
     */
    private var subscription: Subscription? = null
    /**
     * The unfiltered list, kept for building categories. It is replaced only by a request for "".
     */
    private var videos: List<Video> = emptyList()
    /**
     * Readable from outside and updated at the start of each requestVideos.
     */
    var category: String = ""
        private set

    fun attachView(screen: ScreenMarker) {
        this.screen = screen
    }

    /**
     * Same as attachView.
     */
    fun setView(screen: ScreenMarker) = attachView(screen)

    fun attachViewExtension(viewExtension: VideosViewExtensionContract) {
        this.viewExtension = viewExtension
    }

    fun setVideoView(liveView: StreamLiveVideoViewExtension) {
        this.liveView = liveView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The first load uses the current category, which is "" unless requestVideos ran earlier.
        requestVideos(category)
    }

    override fun onResume() {
        trackingService.setCurrentScreen(Screen(if (liveView != null) "Videos - Live" else "Videos"))
        // Audio may have started or stopped while away, so the play state is synced on every
        // resume.
        liveView?.setPlaying(isAudioPlaying())
        requestLive()
    }

    override fun onDestroy() {
        // clear disposes pending live checks but keeps the composite usable.
        disposables.clear()
        subscription?.unsubscribe()
    }

    /** Loads the videos of a category ("" for all) and the categories they are filed under. */
    fun requestVideos(category: String) {
        this.category = category
        // Loading is switched off again in both callbacks.
        viewExtension?.showLoading(true)
        subscription?.unsubscribe()
        // Schedulers.from turns each RxJava 1 task into a scheduleDirect call on the RxJava 2 io
        // or ui scheduler.
        subscription = videoRepo.getVideos(category)
                .subscribeOn(rx.schedulers.Schedulers.from(Executor { schedulers.io().scheduleDirect(it) }))
                .observeOn(rx.schedulers.Schedulers.from(Executor { schedulers.ui().scheduleDirect(it) }))
                .subscribe({ videos ->
                    val list = videos ?: emptyList()
                    // Tests the argument captured by this request, not the field. Loading "" with
                    // 10 videos caches them; a later "Highlights" request shows its 3 videos but
                    // keeps the categories of the 10. If the first load is a category, the cache
                    // stays empty and no categories show.
                    if (category == "") {
                        this.videos = list
                    }
                    viewExtension?.showLoading(false)
                    viewExtension?.showCategories(categories(this.videos))
                    viewExtension?.showVideos(list)
                }, { error ->
                    Timber.e(error)
                    viewExtension?.showLoading(false)
                    // The error is shown without replacing the list already on screen.
                    viewExtension?.showError()
                })
    }

    /** Asks the live feed whether a stream or audio is on now. */
    fun requestLive() {
        disposables.add(belralinVideoRepo.isLive()
                .subscribeOn(rx2Schedulers.io())
                .observeOn(rx2Schedulers.ui())
                .subscribe({ live ->
                    liveView?.showLive(live.video, live.audio)
                    // On success both views get the live stream and audio.
                    viewExtension?.showLive(live.video, live.audio)
                }, { error ->
                    Timber.e(error)
                    // On failure only the live view is reset to nulls; the view extension keeps
                    // what it had.
                    liveView?.showLive(null, null)
                }))
    }

    fun onVideoClicked(video: Video) {
        // Tracked before the entitlement check, so blocked taps are counted too.
        trackingService.trackEvent("Video", "Play", video.title, null)
        // Only a video without a URL needs an account. With url "" and no login, the fan gets the
        // subscription prompt and the link screen; a video with a URL plays whatever the login
        // state.
        if (video.url.isNullOrEmpty() && !videoRepo.isLoggedIn()) {
            viewExtension?.showSubscriptionRequired()
            uiNavigator.showLinkVideoAccountScreen()
            return
        }
        uiNavigator.showVideoScreen(video, true)
    }

    override fun playMedia(entryId: String?, thumbnailUrl: String?, audio: Boolean, live: Boolean) {
        // A null or empty entry id is shown as an error before anything starts.
        if (entryId.isNullOrEmpty()) {
            viewExtension?.showError()
            return
        }
        if (audio) {
            val intent = Intent(fragment.requireContext(), LiveAudioService::class.java)
            // The entry id travels under the key InLeagueActivity provides.
            intent.putExtra(com.cysanix.football.ui.videos.view.VideoIntentKeys.InLeagueActivity.key(), entryId)
            fragment.requireContext().startService(intent)
            // Both views are marked playing right away, without waiting for the service.
            liveView?.setPlaying(true)
            viewExtension?.setAudioPlaying(true)
        } else {
            // The live feed names the entry; the player asks its session and plays the entry's stream.
            val stream = fragment.getString(R.string.live_video_stream_url, entryId)
            // The player gets an empty title, the thumbnail as image and the stream URL from
            // live_video_stream_url filled with the entry id.
            uiNavigator.showVideoScreen(Video(id = entryId, title = "", image = thumbnailUrl, url = stream), true)
        }
    }

    /** A video button opens the videos on their live tab. */
    override fun onButtonClick() {
        uiNavigator.showVideosScreen(true)
    }

    override fun stopAudio() {
        // Stops the service by class, whether or not it is running.
        fragment.requireContext().stopService(Intent(fragment.requireContext(), LiveAudioService::class.java))
        liveView?.setPlaying(false)
        viewExtension?.setAudioPlaying(false)
    }

    /**
     * Matches by class name across the running services, with Int.MAX_VALUE asking for all of
     * them. The deprecated call still reports the app's own services, which covers
     * LiveAudioService.
     */
    @Suppress("DEPRECATION")
    fun isAudioPlaying(): Boolean = activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == LiveAudioService::class.java.name }

    /**
     * Category(it, it) uses the name for both fields; categories [A, B] and [B, C] give A, B, C.
     */
    companion object {
        /** The categories the videos are filed under, each once, in the order first met. */
        fun categories(videos: List<Video>): List<Category> =
                videos.flatMap { it.categories ?: emptyList() }.distinct().map { Category(it, it) }
    }
}
