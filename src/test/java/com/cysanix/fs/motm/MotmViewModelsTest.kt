/*
 * Exercises the man-of-the-match voting flow against a stub server. The options view model and
 * screen load a match poll, take a vote and report it, and the widget view model shows the voted,
 * closed or hidden state and shares it. Each test starts a fresh GameServer and initialises
 * BannerPaths, which supplies the repositories. Poll and answer JSON come from helpers, and a test
 * re-registers the routes with new counts before a later load to simulate the server changing
 * after a vote.
 */
package com.cysanix.fs.motm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cysanix.fs.motm.ui.R
import com.cysanix.fs.motm.ui.options.MotmOptionsActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cysanix.fs.GameServer
import com.cysanix.fs.motm.ui.options.MotmOptionLiveResultViewState
import com.cysanix.fs.motm.ui.options.MotmOptionPreVoteViewState
import com.cysanix.fs.motm.ui.options.MotmOptionsViewModel
import com.cysanix.fs.motm.ui.sharing.MotmSharer
import com.cysanix.fs.motm.ui.widget.MotmVoteClosedState
import com.cysanix.fs.motm.ui.widget.MotmVotedState
import com.cysanix.fs.motm.ui.widget.MotmWidgetViewModel
import com.cysanix.fs.motm.ui.widget.MotmWidgetViewModelFactory
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.BroadcastPollVote
import com.cysanix.tracker.core.models.BroadcastShare
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MotmViewModelsTest {

    private lateinit var game: GameServer
    /**
     * Trampoline runs Rx work on the calling thread, so LiveData values are already set when the
     * next line asserts them; it is passed as both schedulers.
     */
    private val io = Schedulers.trampoline()
    /**
     * Holds the widget view models built by widget(), and is cleared in tearDown so each test's
     * view model is released.
     */
    private val store = ViewModelStore()

    @Before
    fun setUp() {
        game = GameServer(RuntimeEnvironment.getApplication())
        // Must run before bannerRepository() or motmRepository() is read by any test.
        BannerPaths.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        store.clear()
        game.stop()
    }

    /**
     * Builds a match poll whose total is the sum of votes and whose three options take votes[0],
     * votes[1] and votes[2], so the list needs at least three entries. An active poll closes an
     * hour from now and an inactive one closed a minute ago. With away false the away side is null
     * and Watkins moves to team t1, putting every option on the home side.
     */
    private fun poll(active: Boolean, votes: List<Int>, away: Boolean = true) = """{"data":{"id":"p1","type":"MOTM",
        "validFrom":"${GameServer.date(-3_600_000)}","validTo":"${GameServer.date(if (active) 3_600_000 else -60_000)}","active":$active,
        "votes":${votes.sum()},"homeSide":{"id":"t1","name":"Forest"},"awaySide":${if (away) """{"id":"t2","name":"Villa"}""" else "null"},
        "options":[{"id":1,"firstName":"Morgan","lastName":"Gibbs-White","votes":${votes[0]},"teamId":"t1"},
                   {"id":2,"firstName":"Chris","lastName":"Wood","votes":${votes[1]},"teamId":"t1"},
                   {"id":3,"firstName":"Ollie","lastName":"Watkins","votes":${votes[2]},"teamId":"${if (away) "t2" else "t1"}"}]}}"""

    /**
     * A null optionId becomes JSON null, meaning the user has not voted; any other id is written
     * as a quoted string.
     */
    private fun answer(optionId: String?) = """{"data":{"pollId":"p1","optionId":${optionId?.let { "\"$it\"" } ?: "null"}}}"""

    /**
     * The tests call this again to change what match m1 returns on the next load.
     */
    private fun on(poll: String, answer: String) {
        game.on("GET /motm/v1/clients/nottingham/motm/match/m1", 200, poll)
        game.on("GET /motm/v1/clients/nottingham/motm/match/m1/answer", 200, answer)
    }

    /**
     * ViewModelProvider returns the existing instance from the shared store, so a second call in
     * the same test gives the same widget view model rather than a new one.
     */
    private fun widget(): MotmWidgetViewModel {
        val app = RuntimeEnvironment.getApplication()
        return ViewModelProvider(store, MotmWidgetViewModelFactory(BannerPaths.bannerRepository(), BannerPaths.motmRepository(),
            MotmSharer(app, TrackingHub.broadcaster()), io, io)).get(MotmWidgetViewModel::class.java)
    }

    @Test
    fun votingForThePlayerOfTheMatchShowsTheVoteAndSharesIt() {
        // Votes 6, 1 and 3 with no prior answer, so the options start in the pre-vote state.
        on(poll(true, listOf(6, 1, 3)), answer(null))
        game.on("POST /motm/v1/clients/nottingham/motm/p1/vote", 200, answer("1"))
        // Subscribes before voting so both the vote event and the later share event are captured.
        val events = TrackingHub.trackingEvents().test()
        val options = MotmOptionsViewModel(BannerPaths.motmRepository(), io, io, TrackingHub.broadcaster())

        options.fetchOptions("m1")
        assertEquals(listOf("Forest", "Villa"), options.pageTitles.value)
        // Options are paged by team: home players 1 and 2 first, then away player 3, matching the
        // two page titles.
        assertEquals(listOf(listOf(1, 2), listOf(3)), options.showOptions.value!!.map { page -> page.map { it.optionId } })
        assertTrue(options.showOptions.value!!.flatten().all { it is MotmOptionPreVoteViewState })
        options.vote(1)
        // After a successful POST, voteSuccessful holds the chosen option id.
        assertEquals(1, options.voteSuccessful.value)
        assertEquals("1", (events.values().single() as BroadcastPollVote).userSelectionId)

        // Re-serves the poll with Gibbs-White's vote counted and the answer set, as the server
        // reports after the vote.
        on(poll(true, listOf(7, 1, 3)), answer("1"))
        val widget = widget()
        widget.setAnswerId(options.voteSuccessful.value)
        widget.loadMotm("m1")
        val voted = widget.showPostVoteState.value as MotmVotedState
        assertEquals("Gibbs-White", voted.lastName)
        // 7 of 11 votes is 63.6 percent, and the widget is expected to report 63.
        assertEquals(63, voted.percentage)
        widget.shareMotm()

        // Sharing starts a chooser whose EXTRA_INTENT holds the share intent carrying the text.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("I voted Morgan Gibbs-White"))
        // The share is tracked after the vote event, with the poll id as content id.
        assertEquals("p1", (events.values().last() as BroadcastShare).contentId)
        // Exactly one vote request was sent, and it carries the option id as a number.
        assertEquals("""{"answerId":1}""", game.requests().single { it.method == "POST" }.body.readUtf8())
    }

    @Test
    fun theOptionsScreenTakesAVoteAndHandsTheChoiceBack() {
        on(poll(true, listOf(6, 1, 3)), answer(null))
        game.on("POST /motm/v1/clients/nottingham/motm/p1/vote", 200, answer("3"))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MotmOptionsActivity::class.java, MotmOptionsActivity.createIntent(app, "m1")).setup().get()
        // Idling the main looper runs the work posted during setup, so the poll is on screen
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.fanscore_motm_ui__vote_toolbar_title), activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(2, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // Moves to the away page, which holds only Watkins.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's second child is taken as the away page's view.
        val list = pager.getChildAt(1).findViewById<RecyclerView>(R.id.single_team_options_list)
        assertEquals("Ollie Watkins", list.getChildAt(0).findViewById<TextView>(R.id.motm_option_name).text.toString())
        // Tapping the option votes for id 3, and the stubbed POST answers with option 3.
        list.getChildAt(0).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the voted option id under EXTRA_MATCH_ID for the caller.
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra("EXTRA_MATCH_ID", 0))
    }

    @Test
    fun aClosedPollShowsItsWinnerOrHidesWithoutVotes() {
        // Closed poll with votes 2, 5 and 3: Wood leads with 5 of 10, which is 50 percent, and the
        // user's answer 2 is the winner.
        on(poll(false, listOf(2, 5, 3)), answer("2"))
        val widget = widget()
        widget.loadMotm("m1")
        val closed = widget.showPostVoteState.value as MotmVoteClosedState
        assertEquals(listOf("Wood", "50"), listOf(closed.lastName, closed.percentage.toString()))
        assertTrue(closed.userVotedForWinner)
        // Even after the close, the shared text names the player the user voted for.
        widget.shareMotm()
        val text = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text!!.contains("I voted Chris Wood"))

        // With no votes at all, the widget hides itself rather than naming a winner.
        on(poll(false, listOf(0, 0, 0)), answer(null))
        widget.loadMotm("m1")
        assertFalse(widget.isVisible.value!!)

        // Banner content comes from a separate content route, and the widget exposes its link URL.
        game.on("GET /content/motm/nottingham.json", 200, """{"headerImageUrl":"http://127.0.0.1/h.png","linkUrl":"http://127.0.0.1/shop"}""")
        widget.loadBanners()
        assertEquals("http://127.0.0.1/shop", widget.showBanners.value!!.linkUrl)
    }

    @Test
    fun aOneSidedPollIsOnePageWithLiveResultsOnceVotedAndErrorsAreShown() {
        // One-sided poll already answered with option 3 gives a single page of live results. Votes
        // 6, 1 and 3 out of 10 give 60, 10 and 30 percent, and only Watkins is marked as the
        // user's vote.
        on(poll(true, listOf(6, 1, 3), away = false), answer("3"))
        val options = MotmOptionsViewModel(BannerPaths.motmRepository(), io, io, TrackingHub.broadcaster())
        options.fetchOptions("m1")
        val page = options.showOptions.value!!.single().map { it as MotmOptionLiveResultViewState }
        assertEquals(listOf(60, 10, 30), page.map { it.percentage })
        assertEquals(listOf(false, false, true), page.map { it.isUserVote })

        // A failing vote sets the generic error and leaves voteSuccessful unset.
        game.on("POST /motm/", 500, "")
        options.vote(2)
        assertEquals(Unit, options.showGenericError.value)
        assertEquals(null, options.voteSuccessful.value)

        // A fresh view model, so its error and loading values start unset.
        val missing = MotmOptionsViewModel(BannerPaths.motmRepository(), io, io, TrackingHub.broadcaster())
        game.on("GET /motm/", 404, "")
        missing.fetchOptions("m2")
        assertEquals(Unit, missing.showGenericError.value)
        // Loading is switched off after the failed fetch.
        assertFalse(missing.showLoading.value!!)
    }
}
