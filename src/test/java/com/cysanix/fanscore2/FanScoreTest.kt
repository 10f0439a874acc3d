/*
 * Exercises the FanScore facade's checks for bar visibility and MOTM availability, the tracking
 * hub and three view models. Each test registers routes with server.on, then calls the SDK. It
 * reads the first value with blockingFirst, or reads the view model's LiveData straight away.
 * Polls come from poll, with validTo times set relative to now by iso, so the open and closed
 * windows hold whenever the test runs.
 */
package com.cysanix.fanscore2

import android.app.Application
import com.cysanix.fanscore2.ui.authentication.contactpreferences.ContactPreferencesViewModel
import com.cysanix.fanscore2.ui.common.FanScoreConfig
import com.cysanix.fanscore2.ui.confirmemail.FanScoreConfirmEmailViewModel
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmViewModel
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmFragment
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.tracker.Tracker
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.fs.profile.ProfileManager
import com.cysanix.tracker.core.models.BroadcastEvent
import com.cysanix.tracker.core.models.BroadcastScreenView
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The SDK's start and the questions the app asks it, with the servers on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class FanScoreTest {

    private lateinit var app: Application
    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        FanScore.init(FanScoreConfig("nottingham"), app)
        // An anonymous token is served for every token request, and it is this token that the
        // polls call later carries as its Bearer header.
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(FanScoreTestServer.jwt("ROLE_ANONYMOUS")))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Formats now plus the given minutes as UTC ISO 8601 with milliseconds: iso(30) is half an
     * hour ahead and iso(-90) is an hour and a half ago. The fixed locale keeps the output from
     * depending on the machine's default.
     */
    private fun iso(minutesFromNow: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.UK)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + minutesFromNow * 60_000))

    /**
     * Builds one poll's JSON with two options holding 6 and 4 of its 10 votes. sourceId defaults
     * to m1, the match that the availability test asks about.
     */
    private fun poll(id: String, type: String, active: Boolean, minutes: Long, sourceId: String = "m1") =
        """{"id":"$id","type":"$type","label":"Man of the Match","active":$active,"sourceId":"$sourceId","validTo":"${iso(minutes)}","votes":10,
           "options":[{"id":"o1","label":"Player One","votes":6},{"id":"o2","label":"Player Two","votes":4}]}"""

    @Test
    fun theBarShowsMotmUntilTheFanHasAnsweredTheOpenVote() {
        // An open MANUAL_MOTM poll that the fan has not answered shows MOTM, even with a plain
        // POLL beside it.
        server.on("GET /polls/v1/polls?clientId=nottingham", 200,
            """{"status":"ok","data":[${poll("p0", "POLL", true, 30)},${poll("p1", "MANUAL_MOTM", true, 30)}]}""")
        server.on("GET /polls/v1/polls/answers", 200, """{"status":"ok","data":[]}""")
        assertEquals(true, FanScore.fanscoreBarShouldShowMotm().blockingFirst())

        // Once the answers list holds p1, the bar stops showing MOTM.
        server.on("GET /polls/v1/polls/answers", 200, """{"status":"ok","data":[{"pollId":"p1","answerId":"o1"}]}""")
        assertEquals(false, FanScore.fanscoreBarShouldShowMotm().blockingFirst())
        assertTrue(server.requests().last().getHeader("Authorization")!!.startsWith("Bearer "))
    }

    @Test
    fun motmIsAvailableWhileOpenAnHourAfterClosingOrForItsMatch() {
        // A closed MOTM poll whose validTo was 30 minutes ago still counts as available, but one
        // from 90 minutes ago does not. The exception is when the call names its match: m1 equals
        // the poll's sourceId, while m2 does not.
        server.on("GET /polls/v1/polls", 200, """{"status":"ok","data":[${poll("p1", "MANUAL_MOTM", false, -30)}]}""")
        assertEquals(true, FanScore.isMotmAvailable().blockingFirst())
        server.on("GET /polls/v1/polls", 200, """{"status":"ok","data":[${poll("p1", "MANUAL_MOTM", false, -90)}]}""")
        assertEquals(false, FanScore.isMotmAvailable().blockingFirst())
        assertEquals(true, FanScore.isMotmAvailable("m1").blockingFirst())
        assertEquals(false, FanScore.isMotmAvailable("m2").blockingFirst())
    }

    @Test
    fun aSignedOutFanIsShownThePredictorWhileQuestionsAreOpen() {
        // The metadata names one active season, s1, with competition c1, so questions are fetched
        // from that path. No questions means no predictor, while one question dated 600 minutes
        // ahead makes it show.
        server.on("GET /predictor/v1/clients/nottingham", 200,
            """{"data":{"seasons":[{"id":"s1","name":"2026","active":true,"maxPoints":10,"competitions":[{"id":"c1","name":"League","active":true,"months":[],"rounds":[]}]}]}}""")
        server.on("GET /predictor/v1/clients/nottingham/questions/season/s1/competition/c1", 200, """{"data":[]}""")
        assertEquals(false, FanScore.fanscoreBarShouldShowPredictor().blockingFirst())
        server.on("GET /predictor/v1/clients/nottingham/questions/season/s1/competition/c1", 200,
            """{"data":[{"id":"q1","type":"MATCH_WINNER_FOOTBALL","title":"Who wins?","date":"${iso(600)}","points":3,"options":[]}]}""")
        assertEquals(true, FanScore.fanscoreBarShouldShowPredictor().blockingFirst())
    }

    @Test
    fun fanScoreScreensReachTheAppsTrackingHub() {
        // The TestObserver subscribes before startTracking, so the screen view is recorded.
        val hub = TrackingHub.trackingEvents().test()
        Tracker().startTracking("FanScore Sign In")
        assertEquals("FanScore Sign In", (hub.values().last() as BroadcastScreenView).screen?.name)
    }

    @Test
    fun manualMotmListsTheClubsVotesAndSendsTheFansVote() {
        server.on("GET /polls/v1/polls", 200, """{"status":"ok","data":[${poll("p0", "POLL", true, 30)},${poll("p1", "MANUAL_MOTM", true, 30)}]}""")
        server.on("GET /polls/v1/polls/answers", 200, """{"status":"ok","data":[]}""")
        server.on("POST /polls/v1/polls/p1/answers", 200, """{"status":"ok","data":{"pollId":"p1","answerId":"o2"}}""")
        val fragment = FanScoreManualMotmFragment()
        // Injecting a fragment gives access to the factory the component builds, so the view model
        // gets the app's dependencies.
        FanScore.fanScoreComponent.inject(fragment)
        val viewModel = fragment.viewModelFactory.create(FanScoreManualMotmViewModel::class.java)

        viewModel.getPolls()
        // Only the MANUAL_MOTM poll is listed, and the plain POLL p0 is dropped.
        assertEquals(listOf("p1"), viewModel.pollsReceived.value!!.map { it.id })
        assertEquals(emptyList<Any>(), viewModel.answersReceived.value)

        // The returned list is thrown away. The assertion below relies on requests() then giving
        // only what comes after this call, so its first entry is the vote's POST.
        server.requests()
        // The answers route is changed before voting, so the refresh after the POST sees o2.
        server.on("GET /polls/v1/polls/answers", 200, """{"status":"ok","data":[{"pollId":"p1","answerId":"o2"}]}""")
        viewModel.onOptionSelected("p1", "o2")
        assertEquals("o2", viewModel.answersReceived.value!!.single().answerId)
        assertEquals("""{"answer":"o2","clientId":"nottingham"}""", server.requests().first().body.readUtf8())

        server.on("GET /polls/v1/polls", 500, "")
        viewModel.getPolls()
        assertEquals(Unit, viewModel.networkError.value)
    }

    @Test
    fun contactPreferencesAreSavedForTheClubAndTheAnswerTracked() {
        val hub = TrackingHub.trackingEvents().test()
        // Built by hand with trampoline schedulers, so the success or error value and the tracked
        // event are set before each call returns.
        val viewModel = ContactPreferencesViewModel(ProfileManager.profileRepository, Schedulers.trampoline(),
            Schedulers.trampoline(), TrackingHub.broadcaster())
        server.on("PUT /profile/v1/profile/contact-preferences/nottingham", 200, "")
        viewModel.updateContactPreferences(true)
        assertEquals(Unit, viewModel.updatePreferencesSuccess.value)
        assertEquals("Yes", (hub.values().single() as BroadcastEvent).label)

        // A failed save sets the error and tracks nothing, so the hub still holds the single Yes
        // event.
        server.on("PUT /profile/v1/profile/contact-preferences/nottingham", 500, "")
        viewModel.updateContactPreferences(false)
        assertEquals(Unit, viewModel.updatePreferencesError.value)
        assertEquals(1, hub.valueCount())
    }

    @Test
    fun confirmEmailClosesAfterAResendWhetherItWorkedOrNot() {
        val viewModel = FanScoreConfirmEmailViewModel(AuthHolder.getAuthRepository(), Schedulers.trampoline(), Schedulers.trampoline())
        server.on("POST /auth/v1/users/verification", 200, "")
        viewModel.onResendEmailClicked()
        assertEquals(Unit, viewModel.emailResendComplete.value)
        // Cleared so that the second check proves the failed resend set the value again, rather
        // than the old value staying.
        viewModel.emailResendComplete.value = null
        server.on("POST /auth/v1/users/verification", 500, "")
        viewModel.onResendEmailClicked()
        assertEquals(Unit, viewModel.emailResendComplete.value)
    }
}
