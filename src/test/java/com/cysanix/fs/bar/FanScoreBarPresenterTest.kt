/*
 * Builds the bar presenter through Injection, with a view that records each outcome: the image URL
 * on success, or null on error. setUp stubs an anonymous token, and the first test checks that the
 * banner request sends it as a Bearer header. The tests check what the view was shown and which
 * banner type reaches the click listener.
 */
package com.cysanix.fs.bar

import com.cysanix.fs.FanScoreTestServer
import com.cysanix.fs.bar.core.network.BarRepositoryProvider
import com.cysanix.fs.bar.core.network.model.BarModel
import com.cysanix.fs.bar.ui.view.IFanScoreBarView
import com.cysanix.fs.bar.ui.view.Injection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FanScoreBarPresenterTest {

    private lateinit var server: FanScoreTestServer
    /**
     * One entry per view callback, in the order they arrived, with null standing for an error.
     */
    private val shown = mutableListOf<String?>()
    private val view = object : IFanScoreBarView {
        override fun onLoadImageSuccess(url: String) { shown.add(url) }
        override fun onLoadImageError() { shown.add(null) }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = FanScoreTestServer(app)
        BarRepositoryProvider.init(app)
        // The anonymous grant gives the bar request a token to send with no fan signed in.
        server.on("POST /auth/oauth/token", 200, FanScoreTestServer.token(FanScoreTestServer.jwt("ROLE_ANONYMOUS")))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBarShowsTheServersBannerAndItsClickNamesTheGame() {
        server.on("GET /bar/v1/clients/nottingham/banner/season/2026/competition/8", 200,
            """{"data":{"type":"MOTM","bannerUrl":"http://127.0.0.1:18089/bar/motm.png"}}""")
        val presenter = Injection.provideFanScoreBarPresenter(view)
        var clicked: BarModel.Type? = null
        presenter.setBarOnClickListener { clicked = it }

        presenter.loadImage()
        // The click passes the type of the banner just loaded to the listener.
        presenter.onBarClick()

        assertEquals(listOf<String?>("http://127.0.0.1:18089/bar/motm.png"), shown)
        assertEquals(BarModel.Type.MOTM, clicked)
        assertEquals(true, server.requests().last().getHeader("Authorization")?.startsWith("Bearer "))
    }

    @Test
    fun aBannerThatIsNoAddressOrAFailedRequestClearsTheBar() {
        // A banner whose URL does not parse counts as an error, as does the 503 that follows, so
        // two nulls are recorded.
        server.on("GET /bar/", 200, """{"data":{"type":"PREDICTOR","bannerUrl":"not a url"}}""")
        val presenter = Injection.provideFanScoreBarPresenter(view)
        presenter.loadImage()
        server.on("GET /bar/", 503, "")
        presenter.loadImage()
        assertEquals(listOf<String?>(null, null), shown)
    }
}
