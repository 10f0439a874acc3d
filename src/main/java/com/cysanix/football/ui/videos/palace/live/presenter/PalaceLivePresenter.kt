/*
 * Drives the live palace screen by polling the repos for the current live video and for whether
 * live audio is on, and passing each result to viewExtension. It also checks a video's required
 * memberships before playing it, and it starts or stops LiveAudioService when the user toggles
 * audio. Video polling and single video fetches are bound to the fragment's PAUSE event. Audio
 * polling and membership lookups are held in compositeDisposable until onDestroy. Every callback
 * uses viewExtension, so it must be assigned before any request is made or any bus event arrives.
 */
package com.cysanix.football.ui.videos.palace.live.presenter

import android.app.ActivityManager
import android.content.Intent

import com.cysanix.football.data.commentary.LiveAudioErrorEvent
import com.cysanix.football.data.commentary.LiveAudioNoticeEvent
import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.videos.LiveRepo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.data.videos.palace.PalaceAudioRepo
import com.cysanix.football.data.videos.palace.PalaceVideoRepo
import com.cysanix.football.data.videos.palace.model.PalaceMembership
import com.cysanix.football.data.videos.palace.model.PalaceUserMembership
import com.cysanix.football.data.videos.palace.model.PalaceVideo
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveScreenContract
import com.cysanix.football.ui.videos.palace.live.view.PalaceLiveViewExtensionContract
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveViewExtensionDelegate
import com.cysanix.football.ui.videos.view.VideoIntentKeys
import com.cysanix.rxbus.RxBus
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

/**
 * Video calls use the schedulers properties, while audio and membership calls use the
 * rx2Schedulers functions. When palaceLiveRepo is null, a video that requires memberships neither
 * plays nor shows anything.
 */
class PalaceLivePresenter(
    private val baseFragment: BaseFragment,
    private val schedulers: Schedulers,
    private val rx2Schedulers: IRx2Schedulers,
    private val palaceVideoRepo: PalaceVideoRepo,
    private val palaceAudioRepo: PalaceAudioRepo,
    private val palaceLiveRepo: LiveRepo?,
    private val uiNavigator: UINavigator,
    private val rxBus: RxBus,
    private val activityManager: ActivityManager
) : BasePresenter<PalaceLiveScreenContract>(), PalaceLiveViewExtensionDelegate {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewExtension: PalaceLiveViewExtensionContract
    // use this to bind subscriptions that last for the lifetime of the Presenter
    private val compositeDisposable = CompositeDisposable()
    // holds the bus subscriptions made in onResume, replaced on each resume
    private val resumeDisposables = CompositeDisposable()
    /**
     * This is the delay in seconds between audio polls. repeatWhen reads it once, when
     * requestLiveAudio subscribes, so changing it later does not alter a poll already running.
     * Video polling does not use it.
     */
    var refreshRate = 30L

    override fun onResume() {
        super.onResume()

        // These subscriptions replace those of the previous resume and are disposed in onDestroy, not on pause.
        resumeDisposables.clear()
        // clear() disposes the old subscriptions but leaves the container usable. After onDestroy
        // calls dispose(), anything added to it is disposed at once.
        rxBus.eventsOfType(LiveAudioErrorEvent::class.java)
            .subscribe(
                {
                    viewExtension.onAudioError()
                },
                { Timber.e(it) })
            .addTo(resumeDisposables)

        rxBus.eventsOfType(LiveAudioNoticeEvent::class.java)
            .subscribe(
                {
                    viewExtension.onAudioStopped()
                },
                { Timber.e(it) })
            .addTo(resumeDisposables)
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
        resumeDisposables.dispose()
    }

    override fun requestLiveVideo() {
        // repeatWhen subscribes again 30 seconds after each successful completion. retry()
        // subscribes again at once after every error, with no limit, so only the fragment's PAUSE
        // ends the loop. Calling this again after a resume starts a new loop.
        palaceVideoRepo
            .getLiveVideo()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            // repeat the request every 30 seconds
            .repeatWhen { it.delay(30, TimeUnit.SECONDS) }
            .retry()
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe(
                {
                    viewExtension.showVideo(it)
                },
                {
                    Timber.e(it)
                }
            )
    }

    override fun requestLiveAudio() {
        // Each success schedules the next poll refreshRate seconds after completion. With 30, a
        // request finishing at t is followed by one at about t+30s. There is no retry, so one
        // error ends polling until this is called again.
        palaceAudioRepo.isLive()
            .subscribeOn(rx2Schedulers.io())
            .observeOn(rx2Schedulers.mainThread())
            // repeat the request at the configured refresh rate
            .repeatWhen { it.delay(refreshRate, TimeUnit.SECONDS) }
            .subscribe(
                {
                    viewExtension.hideAudioLoading()
                    viewExtension.showLiveStatus(it)
                },
                {
                    // A null status tells the view the live state is unknown after a failed
                    // request.
                    Timber.e(it, "Error requesting audio")
                    viewExtension.hideAudioLoading()
                    viewExtension.showLiveStatus(null)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The PalaceVideo is converted into a Video, with its id turned into a String and a null title
     * replaced by "".
     */
    override fun playVideo(video: PalaceVideo) {
        palaceVideoRepo.getVideo(
            Video(
                id = video.id.toString(),
                title = video.title ?: "",
                categories = video.categories,
                source = video.source
            ),
            true
        ).subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .doOnSubscribe {
                // The loading indicator appears when the fetch is subscribed. It is hidden only by
                // the error path calling showVideoError or by navigation away on success.
                viewExtension.showVideoLoading()
            }.subscribe(
                {
                    uiNavigator.showVideoScreen(it, true)
                },
                {
                    Timber.e(it, "Error requesting video")
                    viewExtension.showVideoError()
                }
            )
    }

    override fun handleAudio(stream: String) {
        // The audio button acts as a toggle. Whether audio is playing is read from the running
        // services, not from a stored flag.
        if (isAudioPlaying()) {
            stopAudio()
        } else {
            // play audio
            if (palaceAudioRepo.isLoggedIn()) {
                val serviceIntent = Intent(baseFragment.activity, LiveAudioService::class.java)
                    .putExtra(VideoIntentKeys.audio(), stream)

                // If the fragment is detached, activity is null and no service is started.
                baseFragment.activity?.startService(serviceIntent)
                viewExtension.setAudioPlaying(true)
            } else {
                viewExtension.showAudioNotAvailable()
            }
        }
    }

    override fun stopAudio() {
        baseFragment.activity?.stopService(Intent(baseFragment.activity, LiveAudioService::class.java))
        viewExtension.setAudioPlaying(false)
    }

    override fun showMembershipPurchaseScreen(url: String) {
        uiNavigator.openWebUrl(url)
    }

    override fun checkHasRequiredMemberships(video: PalaceVideo) {
        // A null or empty memberships list means the video is open to everyone and plays without a
        // lookup.
        if (video.memberships.isNullOrEmpty()) {
            // No required memberships, play video
            playVideo(video)
        } else {
            // Check that user account has memberships required
            palaceLiveRepo?.getUsersMemberships()
                ?.subscribeOn(rx2Schedulers.io())
                ?.observeOn(rx2Schedulers.mainThread())
                ?.subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = {
                        compareMemberships(video.memberships, it, video)
                    }
                )
                ?.addTo(compositeDisposable)
        }
    }

    private fun compareMemberships(
        videoMemberships: List<PalaceMembership>,
        userMemberships: List<PalaceUserMembership>,
        video: PalaceVideo
    ) {
        // Memberships are compared by id, and one shared id is enough. For example, required ids
        // [3, 7] and user ids [7, 9] share 7, so the video plays.
        val membershipIdsRequired = videoMemberships.map { it.id }

        val matchedMemberships = userMemberships.filter {
            it.id in membershipIdsRequired
        }

        if (matchedMemberships.isNotEmpty()) {
            // There are matches
            playVideo(video)
        } else {
            // No matches found, don't play video
            viewExtension.showRequiredMemberships(
                userMemberships
                    .joinToString(separator = "\n\n") {
                        it.id.toString()
                    }
            )
        }
    }

    override fun isAudioPlaying(): Boolean {

        // Int.MAX_VALUE asks for every running service, so LiveAudioService is found wherever it
        // sits in the list.
        return activityManager.getRunningServices(Int.MAX_VALUE)
            .any {
                it.service.className == LiveAudioService::class.java.name
            }
    }

    override fun showLinkAccountScreen() {
        uiNavigator.showAccountSetupScreen()
    }
}
