/*
 * Tests RippleVillaPresenter's live-audio path under a blackout, using real login and video
 * repositories that talk to StandInAccounts. playLiveAudio hosts a bare BaseActivity holding a
 * TestScreen fragment and builds the repositories over one shared preferences file. It wires a
 * view extension that records blocked, error and playing into shown, then calls play for one audio
 * item. The tests compare what was recorded across calls, or the permission the host was asked
 * for.
 */
package com.cysanix.football.ui.videos

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.BoroRippleLoginRepo
import com.cysanix.football.data.login.BoroRippleLoginService
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.Green4LoginService
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.RippleLoginService
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.settings
import com.cysanix.football.data.videos.BelralinVideoRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.ui.RecordingTracking
import com.cysanix.football.ui.TestScreen
import com.cysanix.football.ui.TrampolineSchedulers
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ChromeTabService
import com.cysanix.football.ui.videos.ripple.presenter.RippleVillaPresenter
import com.cysanix.football.ui.videos.ripple.view.RippleVideosViewExtensionContract
import com.cysanix.gdpronboarding.GDPR
import com.cysanix.video.stream.core.models.StreamVideo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Ripple live audio under the blackout: refused while the device's country is not known to be
 * outside the blackout countries (no location permission, no location to place), played where no
 * blackout applies.
 */
@RunWith(RobolectricTestRunner::class)
class RippleBlackoutTest {

    @get:Rule
    val server = StandInAccounts()

    /**
     * A BaseActivity that injects nothing, so the presenter's navigator and screen get a real host
     * without the app's dependency graph.
     */
    class Host : BaseActivity() {
        override fun doInjections(activityComponent: ActivityComponent) = Unit
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by every playLiveAudio call in one test, so two calls add to the same list in order.
     */
    private val shown = mutableListOf<String>()

    private fun playLiveAudio(isBlackout: Boolean): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = TestScreen()
        // commitNow attaches the screen right away, before the presenter is built.
        host.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()

        // One preferences file backs every repository, so they all see the same stored sign-ins.
        val preferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        val ripple = RippleLoginRepo(preferences, server.service(RippleLoginService::class.java, "ripple/"), Schedulers2())
        val repo = BelralinVideoRepo(settings(videoProvider = "ripple_villa").resources, server.service(BelralinVideoService::class.java),
                BoroRippleLoginRepo(preferences, server.service(BoroRippleLoginService::class.java, "boro-ripple/")), ripple,
                Green4LoginRepo(preferences, server.service(Green4LoginService::class.java, "green4/"), Schedulers2()),
                SportsAllianceLoginRepo(preferences, Schedulers2()))
        val presenter = RippleVillaPresenter(screen, TrampolineSchedulers,
                UINavigator(host.supportFragmentManager, ChromeTabService(host), host, SportsAllianceLoginRepo(preferences, Schedulers2())),
                app.getSystemService(ActivityManager::class.java), RecordingTracking(), repo, ripple)
        presenter.attachViewExtension(object : RippleVideosViewExtensionContract {
            override fun playVideoWithKSession(video: StreamVideo, kSession: String) = Unit
            override fun onAudioGeoBlocked() { shown.add("blocked") }
            override fun showVideos(videos: List<Video>) = Unit
            override fun showCategories(categories: List<Category>) = Unit
            override fun showLive(video: String?, audio: String?) = Unit
            override fun showLoading(loading: Boolean) = Unit
            override fun showError() { shown.add("error") }
            override fun showSubscriptionRequired() = Unit
            override fun setAudioPlaying(playing: Boolean) { shown.add("playing") }
        })
        // Asks to play item 1_audio as live audio with the given blackout flag; only
        // onAudioGeoBlocked, showError and setAudioPlaying record anything.
        presenter.play("1_audio", "", true, isBlackout)
        return host
    }

    @Test
    fun liveAudioUnderTheBlackoutIsRefusedWithoutAKnownCountryAndPlaysWhereNoBlackoutApplies() {
        playLiveAudio(isBlackout = true)
        playLiveAudio(isBlackout = false)

        // Under the blackout with no known country the audio is blocked, without the blackout it
        // plays, and no error is shown in either case.
        assertEquals(listOf("blocked", "playing"), shown)
    }

    @Test
    fun aFanWhoAllowedLocationIsAskedForItOnTheirFirstLiveAudio() {
        // Marks location consent as given in the onboarding preferences, so play asks for coarse
        // location instead of refusing.
        GDPR.setPref(app, "gdpr_location_accepted", true)
        val host = playLiveAudio(isBlackout = true)

        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), shadowOf(host).lastRequestedPermission.requestedPermissions.toList())
        // While the permission request is pending, nothing is recorded: neither blocked nor
        // playing.
        assertEquals(emptyList<String>(), shown)
    }
}
