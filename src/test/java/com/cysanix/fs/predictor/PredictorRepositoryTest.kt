/*
 * Checks the predictor repository that GameServer exposes against stubbed responses: fetching
 * questions for the current season and competition, posting answers, reading user summaries and
 * resolving the predictor config. With no route of its own registered, the server yields season
 * 2026 and competition c1, and the other requests' paths include those ids. A config with no
 * active season therefore makes question fetching fail too. Server question types are mapped to
 * domain types, and full-time parts are merged into one multi-part question.
 */
package com.cysanix.fs.predictor

import com.cysanix.fs.GameServer
import com.cysanix.fs.predictor.domain.question.MultiQuestion
import com.cysanix.fs.predictor.domain.question.Question
import com.cysanix.fs.predictor.domain.question.SingleQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PredictorRepositoryTest {

    private lateinit var game: GameServer

    @Before
    fun setUp() {
        game = GameServer(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = game.stop()

    /**
     * Every question gets the same title pattern, a date an hour ahead, 3 points, and home and
     * away options h and a.
     */
    private fun question(id: String, type: String) =
        """{"id":"$id","type":"$type","title":"$id title","date":"${GameServer.date(3_600_000)}","points":3,"options":[{"id":"h","label":"Forest"},{"id":"a","label":"Villa"}]}"""

    @Test
    fun answeringAQuestionShowsItAmongTheUsersPredictions() {
        game.on("GET /predictor/v1/clients/nottingham/questions/season/2026/competition/c1?active=true", 200,
            """{"data":[${question("q1", "MATCH_WINNER_FOOTBALL")}]}""")
        game.on("POST /predictor/v1/clients/nottingham/questions/q1/answer", 200,
            """{"data":{"questionId":"q1","questionTitle":"Who wins?","answerId":"h","correct":null,"points":0}}""")
        game.on("GET /predictor/v1/clients/nottingham/users/7/season/2026/competition/c1", 200,
            """{"data":{"userId":"7","stats":{"points":3,"featured":1,"donated":0},"answers":[{"questionId":"q1","answerId":"h","correct":true,"points":3}]}}""")

        // Each Rx call is blocked on, so every request completes before the next one starts.
        val question = game.predictor.getQuestions(true).blockingFirst().single() as SingleQuestion
        val answer = game.predictor.postAnswer(question.id, question.options[0].id).blockingFirst()
        val user = game.predictor.getUserSummary(GameServer.USER_ID, "2026").blockingFirst()

        assertEquals("h", answer.answerKey.answerId)
        // The summary links each answer back to its question.
        assertEquals(listOf("q1"), user.answers.map { it.question.id })
        assertEquals(true, user.answers.single().correct)
        val post = game.requests().first { it.method == "POST" }
        assertEquals("""{"answerId":"h"}""", post.body.readUtf8())
        // Requests carry a bearer token.
        assertTrue(post.getHeader("Authorization")!!.startsWith("Bearer "))
    }

    @Test
    fun fullTimePartsAreGroupedInThreesAndOtherTypesDropped() {
        // Worked case: q1 maps to a match winner. q2, q3 and q4 are the home, away and outcome
        // parts and form one full-time question. x, an anytime scorer, is dropped, and q5 maps to
        // first scorer. q6, a lone home part with no partners after it, does not appear.
        game.on("GET /predictor/v1/clients/nottingham/questions", 200, """{"data":[
            ${question("q1", "MATCH_WINNER_RUGBY_UNION")}, ${question("q2", "FULL_TIME_FOOTBALL_HOME")},
            ${question("q3", "FULL_TIME_FOOTBALL_AWAY")}, ${question("x", "ANYTIME_SCORER")},
            ${question("q4", "FULL_TIME_FOOTBALL_OUTCOME")}, ${question("q5", "FIRST_TRY_SCORER_RUGBY_UNION")},
            ${question("q6", "FULL_TIME_FOOTBALL_HOME")}]}""")

        val questions = game.predictor.getQuestions(true).blockingFirst()

        assertEquals(listOf(Question.Type.MATCH_WINNER, Question.Type.FULL_TIME_RESULT, Question.Type.FIRST_SCORER), questions.map { it.type })
        val fullTime = questions[1] as MultiQuestion
        // The three parts keep the home, away, outcome order.
        assertEquals(listOf("q2", "q3", "q4"), (0..2).map { fullTime.getQuestion(it).id })
        // No answers were given, so the grouped question is not predicted.
        assertFalse(fullTime.isPredicted)
    }

    @Test
    fun theConfigIsTheLastActiveSeasonAndItsFirstActiveCompetition() {
        val config = game.predictor.getCurrentPredictorConfig().blockingGet()
        assertEquals("2026", config.season.id)
        assertEquals("c1", config.competition.id)

        // Only an inactive season remains, so picking the active one finds nothing.
        game.on("GET /predictor/v1/clients/nottingham", 200, """{"data":{"seasons":[{"id":"2025","name":"x","active":false,"maxPoints":1,"competitions":[]}]}}""")
        assertTrue(game.predictor.getCurrentPredictorConfig().test().errors().single() is NoSuchElementException)
        // Question fetching depends on the config, so it fails too.
        assertTrue(game.predictor.getQuestions(true).test().errorCount() == 1)
    }

    @Test
    fun usersSummariesAskForAllIdsAtOnceAndRefusedAnswersFail() {
        // Registered on the users path prefix; the path check below shows the full request.
        game.on("GET /predictor/v1/clients/nottingham/users/", 200,
            """{"data":[{"userId":"7","stats":{"points":3,"featured":0,"donated":0}},{"userId":"8","stats":{"points":1,"featured":0,"donated":0}}]}""")
        game.on("POST /predictor/", 409, """{"message":"closed"}""")

        val users = game.predictor.getUsersSummary(listOf("7", "8"), "2026").blockingFirst()
        val answer = game.predictor.postAnswer("q1", "h").test()

        assertEquals(listOf("7", "8"), users.map { it.userId })
        // Both ids go in one request, comma-joined in the path.
        assertTrue(game.requests().any { it.path == "/predictor/v1/clients/nottingham/users/7,8/season/2026/competition/c1" })
        // A 409 from the answer endpoint surfaces as a single error.
        assertEquals(1, answer.errorCount())
    }
}
