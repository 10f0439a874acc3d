/*
 * On each resume this syncs the audio button with the running GarlavoLiveAudioService, listens on
 * the bus for audio error and notice events, and looks up off the main thread whether the game has
 * a live publish point. All three subscriptions are cleared on pause and made again on the next
 * resume. The lookup yields a schedule whose gameState 1 means live, which hasAudio and
 * openSchedule require. Without credentials openSchedule opens account setup; otherwise it starts
 * the audio service or the video screen. attachExtension must run before resume, or results are
 * dropped.
 */
package com.cysanix.football.ui.videos.garlavo.presenter

import android.app.ActivityManager
import android.content.Intent
import com.cysanix.football.data.commentary.GarlavoLiveAudioService
import com.cysanix.football.data.commentary.LiveAudioErrorEvent
import com.cysanix.football.data.commentary.LiveAudioNoticeEvent
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.videos.model.GarlavoVideoSchedule
import com.cysanix.football.databinding.FragmentGarlavoLiveBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveScreenContract
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtension
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtensionDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.rxbus.RxBus
import com.garlavo.services.request.NLSPublishPointRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * The Garlavo live tab: the club's game (the garlavo_live_game_id setting) is live, with video and
 * audio, while the service gives its live publish point, and upcoming otherwise. Watching or
 * listening opens the Garlavo player for the game; the live audio runs in GarlavoLiveAudioService.
 */
class GarlavoLivePresenter(
        private val baseActivity: BaseActivity,
        private val baseFragment: BaseFragment,
        private val garlavoLoginRepo: GarlavoLoginRepo,
        private val uiNavigator: UINavigator,
        private val activityManager: ActivityManager,
        private val rxBus: RxBus
) : MainLifecycleDelegate, GarlavoLiveViewExtensionDelegate {

    private var screen: GarlavoLiveScreenContract? = null
    private var binding: FragmentGarlavoLiveBinding? = null
    private var extension: GarlavoLiveViewExtension? = null
    /**
     * Cleared rather than disposed on pause, so it is reused on the next resume.
     */
    private val disposables = CompositeDisposable()

    fun attach(screen: GarlavoLiveScreenContract) {
        this.screen = screen
    }

    fun setBinding(binding: FragmentGarlavoLiveBinding) {
        this.binding = binding
    }

    fun attachExtension(extension: GarlavoLiveViewExtension) {
        this.extension = extension
    }

    override fun onResume() {
        extension?.setAudioPlaying(isAudioPlaying())
        rxBus.eventsOfType(LiveAudioErrorEvent::class.java)
                .subscribe({ extension?.showAudioError() }, { Timber.e(it) }).addTo(disposables)
        rxBus.eventsOfType(LiveAudioNoticeEvent::class.java)
                .subscribe({ extension?.setAudioPlaying(false) }, { Timber.e(it) }).addTo(disposables)
        // fromCallable runs the blocking setup, login and lookup on io. Any exception reaches the
        // error consumer, which only logs and leaves the shown schedule unchanged.
        Single.fromCallable { requestSchedule() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ extension?.showSchedule(it) }, { Timber.e(it, "Error requesting the Garlavo live game") })
                .addTo(disposables)
    }

    override fun onPause() {
        disposables.clear()
    }

    private fun requestSchedule(): GarlavoVideoSchedule {
        // The client is set up on first need; the listener ignores the outcome because
        // authenticateSync follows at once on this thread.
        if (garlavoLoginRepo.nlsClient == null) {
            garlavoLoginRepo.nlsClientSetup(baseActivity.applicationContext, NO_LISTENER)
        }
        garlavoLoginRepo.authenticateSync()
        // Asks for this game's live broadcast stream.
        val request = NLSPublishPointRequest(baseActivity, NLSPublishPointRequest.Type.GAME, gameId())
        request.setGs(NLSPublishPointRequest.GameStreamStatus.LIVE)
        request.putParam("gt", NLSPublishPointRequest.GameStreamType.BROADCAST.value)
        // Live only when a non-empty path comes back. A null client, a null publish point or a
        // path of "" all count as not live.
        val live = !garlavoLoginRepo.nlsClient?.getPublishPoint(request)?.path.isNullOrEmpty()
        // The first argument becomes gameState: 1 when live and 0 otherwise.
        return GarlavoVideoSchedule(if (live) 1 else 0, live)
    }

    override fun hasAudio(schedule: GarlavoVideoSchedule?): Boolean = schedule?.gameState == 1

    override fun openSchedule(schedule: GarlavoVideoSchedule?, audio: Boolean) {
        // A null or not-live schedule does nothing.
        if (schedule?.gameState != 1) return
        // Credentials are checked before either kind of playback.
        if (!garlavoLoginRepo.hasCredentials()) {
            uiNavigator.showGarlavoAccountSetupScreen(false)
        } else if (audio) {
            // The game id goes under the "liveId" extra, and the button is marked playing without
            // waiting for the service.
            baseActivity.startService(Intent(baseActivity, GarlavoLiveAudioService::class.java).putExtra("liveId", gameId()))
            extension?.setAudioPlaying(true)
        } else {
            // The video screen is titled with video_live_title.
            uiNavigator.showGarlavoVideoScreen(gameId(), baseFragment.getString(R.string.video_live_title), baseActivity)
        }
    }

    override fun stopAudio() {
        // Stops the service by class, whether or not it is running.
        baseActivity.stopService(Intent(baseActivity, GarlavoLiveAudioService::class.java))
        extension?.setAudioPlaying(false)
    }

    /**
     * Matches the running services by class name, in the same way VideosPresenter checks
     * LiveAudioService.
     */
    private fun isAudioPlaying(): Boolean = activityManager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == GarlavoLiveAudioService::class.java.name }

    /**
     * Read from resources on each call.
     */
    private fun gameId(): String = baseActivity.getString(R.string.garlavo_live_game_id)

    private companion object {
        val NO_LISTENER = object : com.cysanix.football.data.login.GarlavoLoginListener {
            override fun onSuccess() {}
            override fun onFailure() {}
        }
    }
}
