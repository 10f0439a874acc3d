/*
 * Runs the predictions view model, built through FanScore's component, and the FanScoreFragment
 * screen against canned predictor routes. setUp signs a user in with setToken and serves the
 * predictor metadata. It also serves four open questions: a match winner, plus the home, away and
 * outcome parts of a full-time score. It serves profile id 7 with no answers yet and a 200 for
 * each answer POST, and tearDown logs out again. Tests read the model's LiveData after each call,
 * and read the server's recorded POSTs to see which option ids were sent.
 */
package com.cysanix.fanscore2.ui.widget

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cysanix.fanscore2.FanScore
import com.cysanix.fanscore2.R
import com.cysanix.fanscore2.ui.common.FanScoreConfig
import com.cysanix.fanscore2.ui.common.NonSwipeableViewPager
import com.cysanix.fanscore2.ui.main.FanScoreFragment
import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.GameServer
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.predictor.domain.Answer
import com.cysanix.fs.predictor.domain.AnswerKey
import com.cysanix.fs.predictor.domain.AnsweredQuestion
import com.cysanix.fs.predictor.domain.question.MultiQuestion
import com.cysanix.fs.predictor.domain.question.SingleQuestion
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The match predictor: its view model as the FanScore component builds it, and its screen. The
 * component reads FanScoreBetting's repository, which is built once per class loader, so this
 * class runs in a sandbox of its own (a distinct instrumentation) and leaves the other tests theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.cysanix.fanscore2"])
class PredictionsTest {

    private lateinit var app: Application
    private lateinit var server: FanScoreTestServer

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        FanScore.init(FanScoreConfig("nottingham"), app)
        // The fan is signed in from the start. The profile and user-answers routes below are keyed
        // on the id 7 that the profile route returns.
        AuthHolder.getAuthRepository().setToken(FanScoreTestServer.jwt(), "bearer", "refresh-1", 3600, "read", "j1")
        server.on("GET /predictor/v1/clients/nottingham", 200, GameServer.METADATA)
        // The question route names season 2026, competition c1 and active=true, and the results
        // test adds the matching active=false route for closed questions.
        server.on("GET /predictor/v1/clients/nottingham/questions/season/2026/competition/c1?active=true", 200, """{"data":[
            ${question("q1", "MATCH_WINNER_FOOTBALL", "Forest", "Draw", "Villa")},
            ${question("q2", "FULL_TIME_FOOTBALL_HOME", "0", "1", "2")},
            ${question("q3", "FULL_TIME_FOOTBALL_AWAY", "0", "1", "2")},
            ${question("q4", "FULL_TIME_FOOTBALL_OUTCOME", "Forest", "Draw", "Villa")}]}""")
        server.on("GET /profile/v1/clients/nottingham/profile", 200, """{"id":7}""")
        server.on("GET /predictor/v1/clients/nottingham/users/7/", 200,
            """{"data":{"userId":"7","stats":{"points":0,"featured":0,"donated":0},"answers":[]}}""")
        // q1's answer goes through this shorter path, while q2 to q4 each get their own answer
        // route. The answer ids returned follow the option ids that question builds.
        server.on("POST /predictor/v1/clients/nottingham/questions/", 200, """{"data":{"questionId":"q1","answerId":"q1-2","points":0}}""")
        for (id in listOf("q2", "q3", "q4")) {
            server.on("POST /predictor/v1/clients/nottingham/questions/$id/answer", 200, """{"data":{"questionId":"$id","answerId":"$id-x","points":0}}""")
        }
    }

    @After
    fun tearDown() {
        AuthHolder.getAuthRepository().logout()
        server.stop()
    }

    /**
     * Option ids are the question id joined to the option's index. So question("q1", type,
     * "Forest", "Draw", "Villa") gives q1-0 Forest, q1-1 Draw and q1-2 Villa.
     */
    private fun question(id: String, type: String, vararg labels: String) =
        """{"id":"$id","type":"$type","title":"$id title","date":"${GameServer.date(3_600_000)}","points":3,
            "options":[${labels.mapIndexed { i, label -> """{"id":"$id-$i","label":"$label"}""" }.joinToString(",")}]}"""

    /**
     * Injecting a throwaway fragment gives access to the component's factory, and each call yields
     * a new view model with the app's dependencies.
     */
    private fun viewModel(): PredictionsViewModel {
        val fragment = PredictionsFragment()
        FanScore.fanScoreComponent.inject(fragment)
        return fragment.viewModelFactory.create(PredictionsViewModel::class.java)
    }

    @Test
    fun answeringTheMatchQuestionsOnTheScreenShowsThemPredicted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, FanScoreFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<NonSwipeableViewPager>(R.id.fanscore_predictors_view_pager)
        // Four questions make two pages: the match winner first, then the three full-time parts
        // together.
        assertEquals("Question 1 of 2", activity.findViewById<TextView>(R.id.fanscore_predictor_page_counter).text.toString())

        val options = pager.getChildAt(0).findViewById<LinearLayout>(R.id.fanscore_predictor_options)
        assertEquals(listOf("Forest", "Draw", "Villa"), (0 until options.childCount).map { (options.getChildAt(it) as Button).text.toString() })
        // The third button, Villa, answers q1 with q1-2 and moves the pager to the score page.
        options.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)

        val page = pager.getChildAt(1)
        // Home plus twice and away plus once make 2-1. That gives home q2-2, away q3-1 and, with
        // home ahead, outcome q4-0 (Forest).
        page.findViewById<Button>(R.id.fanscore_full_time_home_plus).performClick()
        page.findViewById<Button>(R.id.fanscore_full_time_home_plus).performClick()
        page.findViewById<Button>(R.id.fanscore_full_time_away_plus).performClick()
        page.findViewById<Button>(R.id.fanscore_full_time_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After the last answer a third page, the completion page, is added and shown with the
        // confirmed title.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
        assertEquals(activity.getString(R.string.fanscore_predictions_complete_confirmed), activity.findViewById<TextView>(R.id.fanscore_predictor_title).text.toString())
        // Split on slashes, a path like /predictor/v1/clients/nottingham/questions/q2/answer has
        // the question id as element 6.
        val answers = server.requests().filter { it.method == "POST" }.map { it.path!!.split("/")[6] to it.body.readUtf8() }
        assertEquals(listOf("q1" to """{"answerId":"q1-2"}""", "q2" to """{"answerId":"q2-2"}""", "q3" to """{"answerId":"q3-1"}""", "q4" to """{"answerId":"q4-0"}"""), answers)
    }

    @Test
    fun theFullTimeScoreAnswersItsThreePartsOrNoneAndTheLastAnswerAsksASignedOutFanToSignIn() {
        val viewModel = viewModel()
        viewModel.getQuestions()
        val questions = viewModel.showQuestions.value!!.questions
        assertTrue(questions[1] is MultiQuestion)

        // Of these three calls only the last one posts, and it posts all three parts: q2-1, q3-1
        // and q4-1 (Draw). The 5-0 score has no home option 5 among 0 to 2, so it posts nothing
        // and shows the network error.
        viewModel.onScorePredictionChanged(0, 1, 1)
        viewModel.onScorePredictionChanged(1, 5, 0)
        assertEquals(Unit, viewModel.showNetworkError.value)
        viewModel.onScorePredictionChanged(1, 1, 1)
        assertTrue(questions[1].isPredicted)
        assertEquals(listOf("""{"answerId":"q2-1"}""", """{"answerId":"q3-1"}""", """{"answerId":"q4-1"}"""),
            server.requests().filter { it.method == "POST" }.map { it.body.readUtf8() })

        // A signed-in fan stays on the screen after the final prediction, but once signed out, the
        // same call asks for sign-in.
        viewModel.onFinalPrediction()
        assertNull(viewModel.navigateTo.value)
        AuthHolder.getAuthRepository().logout()
        viewModel.onFinalPrediction()
        assertEquals(NavigationEvent.SIGN_IN, viewModel.navigateTo.value)
    }

    @Test
    fun aSignInThatEndsOnTheIoThreadReachesTheScreen() {
        // The component's repositories are made on the test's schedulers first; then the view model
        // delivers on the real main thread, as in the app.
        viewModel()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val viewModel = viewModel()
        val seen = mutableListOf<Boolean>()
        viewModel.userSignInStatus.observeForever { seen.add(it) }
        AuthHolder.getAuthRepository().logout()
        // The token is set on another thread and joined, so the status change starts off the main
        // thread. The idle below delivers it, giving false then true.
        Thread { AuthHolder.getAuthRepository().setToken(FanScoreTestServer.jwt(), "bearer", "refresh-2", 3600, "read", "j2") }
            .apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), seen)
    }

    @Test
    fun resultsAreTheClosedQuestionsAnsweredAndFailuresShowTheError() {
        server.on("GET /predictor/v1/clients/nottingham/questions/season/2026/competition/c1?active=false", 200, """{"data":[
            ${question("q0", "MATCH_WINNER_FOOTBALL", "Forest", "Draw", "Villa")}, ${question("q9", "FIRST_TRY_SCORER_RUGBY_UNION", "A", "B")}]}""")
        server.on("GET /predictor/v1/clients/nottingham/users/7/", 200,
            """{"data":{"userId":"7","stats":{"points":3,"featured":0,"donated":0},"answers":[{"questionId":"q0","answerId":"q0-0","correct":true,"points":3}]}}""")
        val viewModel = viewModel()
        viewModel.getResults()
        val results = viewModel.showResults.value!!
        // Only closed questions the fan answered appear: q0 has an answer and q9 has none.
        assertEquals(listOf("q0"), results.questions.map { it.id })
        assertEquals(true, (results.questions[0] as SingleQuestion).answer!!.correct)

        // With answer POSTs failing, selecting an option shows the network error and navigateTo
        // never fires.
        server.on("POST /predictor/", 500, "")
        var moves = 0
        viewModel.navigateTo.observeForever { moves++ }
        viewModel.onAnswerSelected(Answer(AnsweredQuestion("q1", ""), AnswerKey("q1", "q1-0"), null, 0))
        assertEquals(Unit, viewModel.showNetworkError.value)
        assertEquals(0, moves)
    }

    @Test
    fun sponsorsFillTheBannersOrLeaveTheDefaults() {
        server.on("GET /content/sponsors/nottingham.json", 200,
            """{"headerBackgroundColour":"#FFFFFF","headerImage":"http://127.0.0.1/h.png","footerLink":"http://127.0.0.1/shop"}""")
        val viewModel = viewModel()
        viewModel.getSponsors()
        // The sponsor JSON's headerBackgroundColour and footerLink fields end up in
        // headerBackgroundColor and footerLinkUrl.
        assertEquals("#FFFFFF", viewModel.showSponsors.value!!.headerBackgroundColor)
        assertEquals("http://127.0.0.1/shop", viewModel.showSponsors.value!!.footerLinkUrl)

        // A 404 on the next fetch leaves the defaults in place, so the header image from the first
        // answer is gone rather than kept.
        server.on("GET /content/sponsors/", 404, "")
        viewModel.getSponsors()
        assertNull(viewModel.showSponsors.value!!.headerImageUrl)
    }
}
