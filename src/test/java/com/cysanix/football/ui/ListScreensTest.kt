/*
 * Each list screen's presenter is built with its real repository and then gets either a
 * StandInFeeds service or one whose requests cannot connect. A view extension records what the
 * presenter hands it into shown, and each helper returns a copy of that record and clears it.
 * Several cases can therefore run in one test without seeing each other's results. Helpers differ
 * in how they wait: fixtures idles the main looper, results reads at once, and the others wait
 * until something is recorded. MainActivity is launched lazily, the first time navigator is read.
 */
package com.cysanix.football.ui

import com.cysanix.football.AppStart
import com.cysanix.football.data.StandInFeeds
import com.cysanix.football.data.StandInFeeds.Companion.match
import com.cysanix.football.data.ads.AdRepo
import com.cysanix.football.data.ads.AdService
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.fixtures.FixtureRepo
import com.cysanix.football.data.fixtures.FixtureService
import com.cysanix.football.data.fixtures.model.Fixture
import com.cysanix.football.data.fixtures.model.FixtureAd
import com.cysanix.football.data.livescores.LiveScoresRepo
import com.cysanix.football.data.livescores.LiveScoresService
import com.cysanix.football.data.news.NewsService
import com.cysanix.football.data.news.RealiseNewsRepo
import com.cysanix.football.data.results.ResultsRepo
import com.cysanix.football.data.results.ResultsService
import com.cysanix.football.data.results.model.Result
import com.cysanix.football.data.squad.OptaSquadRepo
import com.cysanix.football.data.squad.SquadService
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.standings.StandingsRepo
import com.cysanix.football.data.standings.StandingsService
import com.cysanix.football.data.standings.model.StandingsData
import com.cysanix.football.ui.fanscore.view.FanScoreBar
import com.cysanix.football.ui.fixtures.presenter.FixturesPresenter
import com.cysanix.football.ui.fixtures.presenter.ResultsPresenter
import com.cysanix.football.ui.fixtures.view.FixturesViewExtensionContract
import com.cysanix.football.ui.fixtures.view.ResultsViewExtensionContract
import com.cysanix.football.ui.livescores.presenter.LiveScoresPresenter
import com.cysanix.football.ui.livescores.view.LiveScoresViewExtensionContract
import com.cysanix.football.ui.news.NewsViewExtensionContract
import com.cysanix.football.ui.news.presenter.NewsPresenter
import com.cysanix.football.ui.news2.NewsShareService
import com.cysanix.football.ui.squad.di.SquadPresenter
import com.cysanix.football.ui.squad.view.SquadViewExtensionContract
import com.cysanix.football.ui.standings.presenter.StandingsTablePresenter
import com.cysanix.football.ui.standings.di.StandingsViewExtensionContract
import com.cysanix.football.data.match.MatchRepo
import com.cysanix.football.data.match.MatchService
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The list screens' presenters with their real repositories against the stand-in back end: what
 * each hands its view for a list, for an empty list, and when the feed cannot be had.
 */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {

    @get:Rule
    val feeds = StandInFeeds()

    private val app get() = RuntimeEnvironment.getApplication()
    private val main by lazy { AppStart.launch().get() }
    private val navigator get() = main.navigator
    /**
     * The one record of view calls for a test. Helpers copy and clear it, so each helper call
     * returns only its own calls.
     */
    private val shown = mutableListOf<Any>()

    /** A service whose server is not there: every request fails. */
    private fun <T> unreachable(clazz: Class<T>): T = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:1/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)

    /**
     * Six matches with ids 1 to 6: two results, two live, two fixtures. Team 174 plays in all but
     * match 4. Team 3 has no fixture and team 2 has no result, which the empty-list cases below
     * rely on.
     */
    private val season = """[
        ${match(1, "result", "2026-11-29T15:00:00.000Z", "174", "3", 2, 1)},
        ${match(2, "result", "2026-12-06T15:00:00.000Z", "1", "174", 1, 1)},
        ${match(3, "live", "2026-12-16T15:00:00.000Z", "174", "2", 0, 0)},
        ${match(4, "live", "2026-12-16T15:00:00.000Z", "1", "3", 1, 0)},
        ${match(5, "fixture", "2026-12-20T15:00:00.000Z", "174", "1")},
        ${match(6, "fixture", "2026-12-28T15:00:00.000Z", "2", "174")}]"""

    /**
     * Builds a fixtures presenter for one team and returns, in order, what it showed: match id
     * lists and ad URLs.
     */
    private fun fixtures(service: FixtureService, teamId: String): List<Any> {
        val presenter = FixturesPresenter(resumedScreen(), FixtureRepo(service), Schedulers(), RecordingTracking(),
                AdRepo(feeds.service(AdService::class.java)), navigator)
        presenter.teamId = teamId
        presenter.fixturesViewExtension = object : FixturesViewExtensionContract {
            override fun showFixtures(fixtures: Array<Fixture>) { shown.add(fixtures.map { it.feedMatchId }) }
            // Ad URLs go into the same record, so an ad delivered here would show up in the
            // expected lists; none of the cases below expects one.
            override fun showFixturesAd(fixtureAd: FixtureAd) { shown.add(fixtureAd.advertUrl) }
        }
        presenter.requestFixtures()
        // Runs the main looper so a delivery posted there is recorded before shown is read.
        idleMain()
        return shown.toList().also { shown.clear() }
    }

    @Test
    fun fixturesShowTheTeamsComingMatchesOrNoneOrNothingWhenTheFeedFails() {
        feeds.write("matches.json", season)

        // Team 174's coming matches are 5 and 6. Team 3 gets an empty list rather than no call at
        // all. A failed feed gives no call.
        assertEquals(listOf(listOf(5L, 6L)), fixtures(feeds.service(FixtureService::class.java), "174"))
        assertEquals(listOf(emptyList<Long>()), fixtures(feeds.service(FixtureService::class.java), "3"))
        assertEquals(emptyList<Any>(), fixtures(unreachable(FixtureService::class.java), "174"))
    }

    /**
     * Reads shown straight after requestResults without idling, so the delivery has to finish
     * within that call.
     */
    private fun results(service: ResultsService, teamId: String): List<Any> {
        val presenter = ResultsPresenter(resumedScreen(), ResultsRepo(service), TrampolineSchedulers, navigator)
        presenter.teamId = teamId
        presenter.viewExtension = object : ResultsViewExtensionContract {
            override fun onComplete(results: Array<Result>?) { shown.add(results!!.map { it.feedMatchId }) }
        }
        presenter.requestResults()
        return shown.toList().also { shown.clear() }
    }

    @Test
    fun resultsShowTheTeamsPlayedMatchesOrNoneOrNothingWhenTheFeedFails() {
        feeds.write("matches.json", season)

        // Newest first: match 2 (6 December) comes before match 1 (29 November). Team 2 has no
        // results, so its list is empty.
        assertEquals(listOf(listOf(2L, 1L)), results(feeds.service(ResultsService::class.java), "174"))
        assertEquals(listOf(emptyList<Long>()), results(feeds.service(ResultsService::class.java), "2"))
        assertEquals(emptyList<Any>(), results(unreachable(ResultsService::class.java), "174"))
    }

    /**
     * Waits for the first view call, so the returned list holds whatever was recorded by then.
     */
    private fun liveScores(service: LiveScoresService): List<Any> {
        val presenter = LiveScoresPresenter(resumedScreen(), LiveScoresRepo(service, "test"),
                FixtureRepo(feeds.service(FixtureService::class.java)), Schedulers(), TrampolineSchedulers,
                RecordingTracking(), navigator, "Forest")
        presenter.viewExtension = object : LiveScoresViewExtensionContract {
            override fun showLiveScores(results: Array<Result>) { shown.add(results.map { it.feedMatchId }) }
            override fun showEmpty(subtitle: String, timestamp: Long) { shown.add(subtitle) }
        }
        presenter.requestLiveScores()
        idleUntil { shown.isNotEmpty() }
        return shown.toList().also { shown.clear() }
    }

    @Test
    fun liveScoresShowTheMatchesInPlayOrTheNextFixtureOrAnEmptyViewWhenTheFeedFails() {
        feeds.write("matches.json", season)
        // The two live matches are 3 and 4. A failed feed gives showEmpty with an empty subtitle
        // instead of scores.
        assertEquals(listOf(listOf(3L, 4L)), liveScores(feeds.service(LiveScoresService::class.java)))
        assertEquals(listOf(""), liveScores(unreachable(LiveScoresService::class.java)))

        // Turning every "live" status into "result" leaves no match in play, so the presenter
        // falls back to showEmpty with a subtitle naming the next fixture.
        feeds.write("matches.json", season.replace("\"live\"", "\"result\""))
        assertEquals(listOf("Forest v Albion"), liveScores(feeds.service(LiveScoresService::class.java)))
    }

    /**
     * group picks which of the standings' groups to record, by index, with 0 as the default.
     */
    private fun table(service: StandingsService, competitionId: String, group: Int = 0): List<Any> {
        val presenter = StandingsTablePresenter(resumedScreen(), StandingsRepo(service), Schedulers(), navigator)
        presenter.attachExtension(object : StandingsViewExtensionContract {
            // Records the team ids of the chosen group in table order.
            override fun onComplete(standings: StandingsData) { shown.add(standings.groups[group].teams.map { it.teamId }) }
            override fun onError() { shown.add("error") }
        })
        presenter.setCompetitionId(competitionId)
        presenter.requestStandings()
        idleUntil { shown.isNotEmpty() }
        return shown.toList().also { shown.clear() }
    }

    @Test
    fun aTableShowsItsTeamsRankedAndTheSpinnerStopsWhenTheFeedFails() {
        feeds.write("matches.json", season)

        assertEquals(listOf(listOf("174", "1", "3")), table(feeds.service(StandingsService::class.java), "8"))
        // A failed feed calls onError, which is the view's cue to stop the spinner.
        assertEquals(listOf("error"), table(unreachable(StandingsService::class.java), "8"))
    }

    @Test
    fun aYouthTableHasATableForEachOfItsGroupsAsTheU23AndU18TabsAskForTheSecond() {
        // Builds the extra JSON fragment that puts a match into a named group.
        val division = { name: String -> ",\"group\":\"$name\"" }
        feeds.write("matches.json", "[" + match(11, "result", "2026-11-29T15:00:00.000Z", "1", "2", 1, 0, "1181", division("Division 1")) +
                "," + match(12, "result", "2026-12-06T15:00:00.000Z", "174", "3", 0, 2, "1181", division("Division 2")) + "]")

        // Group index 1 is "Division 2". It holds only match 12, 174 against 3 ending 0-2, so 3
        // ranks above 174.
        assertEquals(listOf(listOf("3", "174")), table(feeds.service(StandingsService::class.java), "1181", group = 1))
    }

    @Test
    fun theSquadIsShownAndKeptForThePlayersProfiles() {
        feeds.write("squads.json", """[
            {"teamId":"174","competitionId":"8","id":"x1","playerId":"p1","firstName":"Sam","lastName":"Keeper","position":"Goalkeeper"},
            {"teamId":"174","competitionId":"8","id":"x2","playerId":"p2","firstName":"Ben","lastName":"Back","position":"Defender"}]""")
        // A Realm named for this test keeps the squad data apart from the news test's Realm.
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("squad-test").build())
        val presenter = SquadPresenter(resumedScreen(), OptaSquadRepo(feeds.service(SquadService::class.java), app.resources),
                Schedulers(), RecordingTracking(), realm, navigator)
        presenter.attachExtension(object : SquadViewExtensionContract {
            override fun onComplete(players: List<Player>) { shown.add(players.map { it.lastName }) }
        })

        presenter.requestSquad()
        idleUntil { shown.isNotEmpty() }

        assertEquals(listOf(listOf("Keeper", "Back")), shown)
        // The player is also stored in Realm under id x2, where a profile can read it back.
        assertEquals("Back", realm.where(Player::class.java).equalTo("id", "x2").findFirst()?.lastName)
    }

    @Test
    fun theNewsListIsStoredNewestFirstAndTheSpinnerStopsWhenTheFeedFails() {
        feeds.write("news-realise.json", """[
            {"id":"a1","teamId":"174","published":"2026-12-01T10:00:00.000Z","title":"Older","content":"","url":"u1"},
            {"id":"a2","teamId":"174","published":"2026-12-03T10:00:00.000Z","title":"Newer","content":"","url":"u2"}]""")
        // The same Realm serves both calls below, so the second call can find what the first one
        // stored.
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("news-test").build())
        val news = { service: NewsService ->
            val presenter = NewsPresenter(resumedScreen(), navigator, RealiseNewsRepo(app.resources, service),
                    TrampolineSchedulers, Schedulers(), NewsShareService(main), RecordingTracking(),
                    MatchRepo(app.resources, feeds.service(MatchService::class.java)), realm)
            presenter.viewExtension = object : NewsViewExtensionContract {
                // Records the titles the presenter holds once it signals completion, not a list
                // handed to the view.
                override fun onComplete() { shown.add(presenter.getNewsResults().map { it.title }) }
                override fun showFanScoreBar(type: FanScoreBar.Type) = Unit
            }
            presenter.requestArticles()
            idleUntil { shown.isNotEmpty() }
            shown.toList().also { shown.clear() }
        }

        // Newest first: "Newer" (3 December) comes before "Older" (1 December).
        assertEquals(listOf(listOf("Newer", "Older")), news(feeds.service(NewsService::class.java)))
        // With the feed unreachable, the articles stored by the first call are still listed, in
        // the same order.
        assertEquals(listOf(listOf("Newer", "Older")), news(unreachable(NewsService::class.java)))
    }
}
