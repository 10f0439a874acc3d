/*
 * Checks GarlavoRepo.getPublishPoint, which finds a video by its sequence number through the
 * garlavo/ service path. A free video with clubId nottingham gives back its path. A paid one is
 * refused with 403, and one from another club is unknown, with 404.
 */
package com.cysanix.football.data.videos

import com.cysanix.football.data.StandInAccounts
import com.cysanix.football.data.videos.garlavo.GarlavoVideoService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.adapter.rxjava.HttpException

@RunWith(RobolectricTestRunner::class)
class GarlavoRepoTest {

    @get:Rule
    val server = StandInAccounts()

    /**
     * repo is a getter, so a new GarlavoRepo is built on each use from the application context and
     * the service.
     */
    private val repo get() = GarlavoRepo(RuntimeEnvironment.getApplication(),
            server.service(GarlavoVideoService::class.java, "garlavo/"))

    @Test
    fun aFreeVideosPublishPointIsItsPathAndAPaidOneIsRefused() {
        // Video 3102 differs from 3101 only by purchaseTypeName, which is what leads to the 403
        // here. Video 3103 differs only by clubId.
        server.write("garlavo-videos.json", """[
            {"clubId":"nottingham","sequence":3101,"name":"Highlights","path":"http://127.0.0.1/3101.m3u8"},
            {"clubId":"nottingham","sequence":3102,"name":"Replay","purchaseTypeName":"Season pass","path":"http://127.0.0.1/3102.m3u8"},
            {"clubId":"elsewhere","sequence":3103,"name":"Another club's","path":"http://127.0.0.1/3103.m3u8"}]""")

        assertEquals("http://127.0.0.1/3101.m3u8", repo.getPublishPoint(3101).toBlocking().single().path)
        val paid = runCatching { repo.getPublishPoint(3102).toBlocking().single() }.exceptionOrNull()
        val otherClub = runCatching { repo.getPublishPoint(3103).toBlocking().single() }.exceptionOrNull()
        // Both failures must be HttpException; otherwise the casts themselves fail the test.
        assertEquals(403, (paid as HttpException).code())
        assertEquals(404, (otherClub as HttpException).code())
    }
}
