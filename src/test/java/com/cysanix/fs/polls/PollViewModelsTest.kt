/*
 * Tests the polls view models and the video option view against a stub server, with PollsConfig
 * supplying the repository. PollViewModel loads a poll and the user's answers and shows the
 * options. It also counts down to the close through a PollInteractor and reloads the poll once the
 * close passes. PollsViewModel fetches the filtered list. Repository work runs on the calling
 * thread through trampoline, while the TestScheduler only moves when the test calls triggerActions
 * or advanceTimeBy, so countdown ticks happen exactly there.
 */
package com.cysanix.fs.polls

import com.cysanix.fs.GameServer
import com.cysanix.fs.polls.data.PollsRepository
import com.cysanix.fs.polls.ui.R
import com.cysanix.fs.polls.ui.poll.PollInteractor
import com.cysanix.fs.polls.ui.poll.PollOptionView
import com.cysanix.fs.polls.ui.poll.PollOptionViewState
import com.cysanix.fs.polls.ui.poll.PollViewModel
import com.cysanix.fs.polls.ui.poll.VideoPollOptionView
import com.cysanix.fs.polls.ui.poll.VideoThumbnailView
import com.cysanix.fs.polls.ui.polls.PollsViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PollViewModelsTest {

    private lateinit var game: GameServer
    private lateinit var polls: PollsRepository
    private val io = Schedulers.trampoline()
    private val timer = TestScheduler()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        game = GameServer(app)
        // Must run before pollsRepository is read.
        PollsConfig.init(app)
        polls = PollsConfig.pollsRepository
    }

    @After
    fun tearDown() = game.stop()

    /**
     * Builds a two-option poll: o1 Volley with votes[0], and o2 Header with video v2 and votes[1].
     * closesIn is milliseconds from now and is negative for an already closed poll. tags is raw
     * JSON and null by default.
     */
    private fun poll(id: String, type: String, closesIn: Long, votes: List<Int>, tags: String = "null") = """{"id":"$id","type":"$type","title":"Goal of the month",
        "active":true,"tags":$tags,"validFrom":"${GameServer.date(-3_600_000)}","validTo":"${GameServer.date(closesIn)}","votes":${votes.sum()},
        "options":[{"id":"o1","label":"Volley","votes":${votes[0]}},{"id":"o2","label":"Header","videoId":"v2","votes":${votes[1]}}]}"""

    /**
     * Serves p1 as a MANUAL_VIDEO poll along with the user's answers list, and a later call
     * changes both.
     */
    private fun onPoll(closesIn: Long, votes: List<Int>, answers: String) {
        game.on("GET /polls/v2/polls/p1", 200, """{"data":${poll("p1", "MANUAL_VIDEO", closesIn, votes)}}""")
        game.on("GET /polls/v2/polls/answers", 200, """{"data":$answers}""")
    }

    @Test
    fun answeringAPollShowsItsResults() {
        onPoll(3_600_000, listOf(3, 1), "[]")
        game.on("POST /polls/v2/polls/p1/answers", 200, """{"data":{"pollId":"p1","optionId":"o2"}}""")
        val viewModel = PollViewModel(PollInteractor(timer), true, polls, io, io)

        viewModel.start("p1")
        // Runs the interactor's due actions, which produces the first countdown value.
        timer.triggerActions()
        val before = viewModel.pollViewState.value!!
        assertEquals(listOf("Volley", "Header"), before.options.map { it.label })
        // With no answers yet, every option is selectable and shows no percentage.
        assertTrue(before.options.all { it.isEnabled && it.percentage == null })
        assertTrue(viewModel.pollClosesIsVisible.value!!)
        // The poll closes an hour from now, so once any real time has passed the countdown reads
        // 00:59 and some seconds.
        assertTrue(viewModel.countdown.value!!.matches(Regex("00:5\\d:\\d\\d")))

        // After the vote the server counts it: 3 and 2 of 5 give 60 and 40 percent.
        onPoll(3_600_000, listOf(3, 2), """[{"pollId":"p1","optionId":"o2"}]""")
        viewModel.submitVote("o2")

        val after = viewModel.pollViewState.value!!
        assertEquals(listOf(60, 40), after.options.map { it.percentage })
        assertEquals(listOf(false, true), after.options.map { it.isSelected })
        // Once the user has voted, every option is disabled.
        assertTrue(after.hasVoted && after.options.none { it.isEnabled })
        val post = game.requests().single { it.method == "POST" }
        // The answer request names the option and the poll types as one comma-joined string.
        assertEquals("""{"optionId":"o2","types":"MANUAL,MANUAL_VIDEO"}""", post.body.readUtf8())
    }

    @Test
    fun resultsWaitForTheCloseUnlessShownLiveAndTheCountdownReloadsAtTheClose() {
        // The poll closes 2.5 seconds from now, and the user has already picked o1.
        onPoll(2_500, listOf(1, 1), """[{"pollId":"p1","optionId":"o1"}]""")
        // With false, results stay hidden until the close even though the user has voted.
        val viewModel = PollViewModel(PollInteractor(timer), false, polls, io, io)
        viewModel.start("p1")
        timer.triggerActions()
        assertTrue(viewModel.pollViewState.value!!.options.all { it.percentage == null })
        assertTrue(viewModel.pollViewState.value!!.options[0].isSelected)

        // Re-serves the poll as closed with votes 1 and 3 before the virtual clock passes the
        // close.
        onPoll(-1_000, listOf(1, 3), """[{"pollId":"p1","optionId":"o1"}]""")
        // Three virtual seconds pass the 2.5 second close, so the interactor reloads the poll.
        timer.advanceTimeBy(3, TimeUnit.SECONDS)

        // 1 and 3 of 4 votes give 25 and 75 percent.
        assertEquals(listOf(25, 75), viewModel.pollViewState.value!!.options.map { it.percentage })
        assertFalse(viewModel.pollClosesIsVisible.value!!)
    }

    @Test
    fun failedAnswersStillShowThePollAndAFailedPollShowsTheError() {
        game.on("GET /polls/v2/polls/p1", 200, """{"data":${poll("p1", "MANUAL", 3_600_000, listOf(0, 0))}}""")
        // When the answers call fails, the poll still shows and is treated as not voted.
        game.on("GET /polls/v2/polls/answers", 500, "")
        val viewModel = PollViewModel(PollInteractor(timer), true, polls, io, io)
        viewModel.start("p1")
        assertFalse(viewModel.pollViewState.value!!.hasVoted)

        game.on("GET /polls/v2/polls/p1", 404, "")
        // Both the reload after a vote and the vote itself now fail.
        game.on("POST /polls/", 500, "")
        viewModel.submitVote("o1")
        assertEquals(Unit, viewModel.showGenericError.value)
        viewModel.start("p1")
        // Restarting against the 404 ends with loading switched off.
        assertFalse(viewModel.showLoading.value!!)
    }

    @Test
    fun thePollsListKeepsManualPollsAndUntaggedOnesWhenFiltered() {
        // p3 is an MOTM poll, p2 is tagged home, and all three close 1 ms from now.
        game.on("GET /polls/v2/polls", 200, """{"data":[${poll("p1", "MANUAL", 1, listOf(0, 0))},
            ${poll("p2", "MANUAL_VIDEO", 1, listOf(0, 0), """["home"]""")},${poll("p3", "MOTM", 1, listOf(0, 0))}]}""")
        val viewModel = PollsViewModel(polls, io, io)
        viewModel.getPolls()
        // MOTM polls are left out of the list.
        assertEquals(listOf("p1", "p2"), viewModel.pollsList.value!!.map { it.id })
        viewModel.getPolls(filterTags = true)
        // Filtering by tags drops the tagged p2.
        assertEquals(listOf("p1"), viewModel.pollsList.value!!.map { it.id })
        assertNull(viewModel.showGenericError.value)

        game.on("GET /polls/v2/polls", 200, """{"data":[${poll("p3", "MOTM", 1, listOf(0, 0))}]}""")
        viewModel.getPolls()
        // A list that is empty once MOTM polls are dropped is reported as the generic error.
        assertEquals(Unit, viewModel.showGenericError.value)
    }

    @Test
    fun aVideoOptionShowsItsThumbnailAndPlaysTheVideoOnATap() {
        val view = VideoPollOptionView(RuntimeEnvironment.getApplication())
        val played = mutableListOf<String>()
        // The state carries video id v2, which makes the view show the thumbnail instead of the
        // player image.
        view.setState(PollOptionViewState("o2", "Header", null, "v2", null, false, true), object : PollOptionView.Callback {
            override fun onOptionClicked(optionId: String) {}
            override fun onThumbnailClicked(videoId: String) { played.add(videoId) }
        })
        val thumbnail = view.findViewById<VideoThumbnailView>(R.id.thumbnail)
        assertEquals(View.VISIBLE, thumbnail.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.player_image).visibility)
        // A tap on the thumbnail reports the video id through onThumbnailClicked.
        thumbnail.performClick()
        assertEquals(listOf("v2"), played)
    }
}
