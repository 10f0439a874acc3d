/*
 * Drives the Ripple AVTV screen by fetching the live state from belralinVideoRepo on each resume,
 * caching the live video and pushing both addresses to the view extension. Taps come back through
 * the delegate methods. On-demand videos go through getKSession, which needs a logged-in Ripple
 * account and a session from the stream SDK. Live taps go through play, which may first run a
 * location check, and then start, which either starts LiveAudioService or opens the video screen.
 * Rx work is collected in one CompositeDisposable, and view calls are skipped until
 * attachViewExtension has run.
 */
package com.cysanix.football.ui.videos.ripple.presenter

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.data.videos.BelralinVideoRepo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ScreenMarker
import com.cysanix.football.ui.videos.LocationRequestHandler
import com.cysanix.football.ui.videos.ripple.view.RippleVideosViewExtensionContract
import com.cysanix.football.ui.videos.ripple.view.RippleVillaViewExtensionDelegate
import com.cysanix.football.ui.videos.view.VideoIntentKeys
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.video.stream.core.ICStreamSdk
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.core.models.StreamVideo
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * Ripple AVTV: the live stream and audio from the Belralin live feed, played only for a viewer
 * signed in with a Ripple account whose KSession the stream SDK grants, and only outside the
 * blackout countries where the blackout applies.
 */
class RippleVillaPresenter(
        private val baseFragment: BaseFragment,
        private val rx2Schedulers: IRx2Schedulers,
        private val uiNavigator: UINavigator,
        private val activityManager: ActivityManager,
        private val trackingService: TrackingService,
        private val belralinVideoRepo: BelralinVideoRepo,
        private val rippleLoginRepo: RippleLoginRepo
) : LifecycleDelegate, RippleVillaViewExtensionDelegate {

    private var screen: ScreenMarker? = null
    /**
     * Null until attachViewExtension; every view call uses a safe call, so results that arrive
     * before attachment are dropped.
     */
    private var viewExtension: RippleVideosViewExtensionContract? = null
    /**
     * onDestroy clears it; clear leaves the container usable, so a later requestLiveStreams can
     * still add to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * The last live video address from the repo, reset to null on a fetch error;
     * onEnabledThumbnailClick does nothing while it is null.
     */
    private var liveVideo: String? = null

    fun attachView(screen: ScreenMarker) {
        this.screen = screen
    }

    fun attachViewExtension(viewExtension: RippleVideosViewExtensionContract) {
        this.viewExtension = viewExtension
    }

    /**
     * Refetches on every resume, so coming back to the screen refreshes the live state; each call
     * adds a new subscription to disposables.
     */
    override fun onResume() {
        trackingService.setCurrentScreen(Screen("Videos"))
        requestLiveStreams()
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun requestLiveStreams() {
        // The fetch runs on the io scheduler and results arrive on the ui scheduler. On failure
        // the cache is reset and the view is shown as not live, which also turns the
        // enabled-thumbnail tap into a no-op.
        disposables.add(belralinVideoRepo.isLive()
                .subscribeOn(rx2Schedulers.io())
                .observeOn(rx2Schedulers.ui())
                .subscribe({ live ->
                    liveVideo = live.video
                    viewExtension?.showLive(live.video, live.audio)
                }, { error ->
                    Timber.e(error)
                    liveVideo = null
                    viewExtension?.showLive(null, null)
                }))
    }

    override fun onEnabledThumbnailClick() {
        // Plays the cached video with an empty DRM URL, as video and not audio, with isBlackout
        // true, so an enabled tap always goes through the location check.
        val stream = liveVideo ?: return
        play(stream, "", false, true)
    }

    override fun onDisabledThumbnailClick(stream: String?, drmUrl: String, audio: Boolean, isBlackout: Boolean?) {
        // A null isBlackout counts as false, so the stream starts without a location check.
        play(stream, drmUrl, audio, isBlackout ?: false)
    }

    override fun onVideoClicked(video: Video?) {
        video ?: return
        // The stream URL falls back to the id when the video has no url; for example id "x1" with
        // url null gives a StreamVideo whose url is "x1".
        getKSession(StreamVideo(video.id, video.url ?: video.id, video.title, false))
    }

    override fun showLinkAccountScreen() {
        uiNavigator.showLinkVideoAccountScreen()
    }

    /** Asks the stream SDK for the viewer's session of the video; the player opens when granted. */
    override fun getKSession(stream: StreamVideo) {
        // When not logged in, the account link screen opens and no session request is made.
        if (!rippleLoginRepo.isLoggedIn()) {
            showLinkAccountScreen()
            return
        }
        // Dims the thumbnail while the session call runs; both result branches undo this first.
        viewExtension?.showLoading(true)
        disposables.add(ICStreamSdk.sessionRepository.getKSession(stream.streamId)
                .subscribeOn(rx2Schedulers.io())
                .observeOn(rx2Schedulers.ui())
                .subscribe({ kSession ->
                    viewExtension?.showLoading(false)
                    viewExtension?.playVideoWithKSession(stream, kSession)
                }, { error ->
                    viewExtension?.showLoading(false)
                    // Subscription and entitlement failures from the SDK become the
                    // subscription-required message; any other error is logged and shown as the
                    // generic play error.
                    if (error is MainStreamContract.StreamInvalidSubscriptionException ||
                            error is MainStreamContract.StreamNoEntitlementException) {
                        viewExtension?.showSubscriptionRequired()
                    } else {
                        Timber.e(error)
                        viewExtension?.showError()
                    }
                }))
    }

    /** Plays a live stream, or its audio, once the location check passes where the blackout applies. */
    override fun play(stream: String?, drmUrl: String, audio: Boolean, isBlackout: Boolean) {
        // A null or empty stream stops here with the error message, so start always receives a
        // non-empty stream.
        if (stream.isNullOrEmpty()) {
            viewExtension?.showError()
            return
        }
        if (!isBlackout) {
            start(stream, drmUrl, audio)
            return
        }
        // If the fragment's activity is null or not a BaseActivity, the tap is dropped without a
        // message.
        val activity = baseFragment.activity as? BaseActivity ?: return
        // The blackout countries come from a string array resource. A prohibited location and a
        // location error end in the same geo-blocked message, so a failed lookup never plays.
        val blackout = baseFragment.resources.getStringArray(R.array.live_stream_blackout_countries).toList()
        LocationRequestHandler(activity).checkLiveStreamingIsAllowed(blackout, object : LocationRequestHandler.Callback {
            override fun onSuccess() = start(stream, drmUrl, audio)
            override fun onLocationProhibited() {
                viewExtension?.onAudioGeoBlocked()
            }
            override fun onLocationError() {
                viewExtension?.onAudioGeoBlocked()
            }
        })
    }

    private fun start(stream: String, drmUrl: String, audio: Boolean) {
        // Audio starts LiveAudioService with the stream under the entry-id key and marks the
        // thumbnail as playing. Video re-checks the login, because play can be reached without
        // getKSession.
        if (audio) {
            val context = baseFragment.requireContext()
            context.startService(Intent(context, LiveAudioService::class.java)
                    .putExtra(VideoIntentKeys.InLeagueActivity.key(), stream))
            viewExtension?.setAudioPlaying(true)
        } else if (!rippleLoginRepo.isLoggedIn()) {
            showLinkAccountScreen()
        } else {
            // The live feed names the entry, as on the live tab: the player asks its session and plays the entry's stream.
            val url = baseFragment.getString(R.string.live_video_stream_url, stream)
            uiNavigator.showVideoScreen(Video(id = stream, title = "", url = url), true)
        }
    }

    /**
     * Audio counts as playing when any running service has LiveAudioService's class name; the
     * Int.MAX_VALUE limit lets the scan see every running service, and the suppression covers the
     * deprecated call.
     */
    @Suppress("DEPRECATION")
    override fun isAudioPlaying(): Boolean = activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == LiveAudioService::class.java.name }

    /**
     * The thumbnail's playing state is cleared without checking whether the service was running.
     */
    override fun stopAudio() {
        val context = baseFragment.requireContext()
        context.stopService(Intent(context, LiveAudioService::class.java))
        viewExtension?.setAudioPlaying(false)
    }
}
