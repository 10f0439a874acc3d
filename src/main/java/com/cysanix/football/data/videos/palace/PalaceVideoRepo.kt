package com.cysanix.football.data.videos.palace

import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.VideoRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.data.videos.palace.model.PalaceVideo
import rx.Observable

/**
 * Palace videos: categories and the live stream from the Palace video service, the video list
 * from the Belralin feed under the Palace provider, and each video's stream address from
 * Belralin's Palace service. Signed in means signed in to Sports Alliance.
 */
class PalaceVideoRepo(
    private val palaceVideoService: PalaceVideoService,
    private val belralinVideoService: BelralinVideoService,
    private val belraLinPalaceVideoService: BelraLinPalaceVideoService,
    private val sportsAllianceLoginRepo: SportsAllianceLoginRepo
) : VideoRepo {

    override fun getVideoCategories(): Observable<List<Category>> {
        return palaceVideoService.getPalaceVideosCategories().map { it.values.toList() }
    }

    override fun getVideos(category: String): Observable<List<Video>> {
        return belralinVideoService.videos(PROVIDER, 500, 0).map { response ->
            response.data.orEmpty()
                .filter { category == "" || it.categories?.contains(category) == true }
                .map {
                    Video(id = it.streamId, title = it.title, image = it.thumbnailURL, url = it.streamingURL,
                        categories = it.categories, source = PROVIDER)
                }
        }
    }

    /** The live stream now on air, or null when there is none. */
    fun getLiveVideo(): Observable<PalaceVideo?> {
        return palaceVideoService.getLiveVideos().map { it.firstOrNull() }
    }

    override fun getVideo(video: Video): Observable<Video> = getVideo(video, null)

    /** The video with its stream address; live asks for the live stream of a live video. */
    fun getVideo(video: Video, live: Boolean?): Observable<Video> {
        return belraLinPalaceVideoService.getVideoUrl(video.id.toLong(), video.source ?: PROVIDER, live)
            .map { video.copy(url = it.url) }
    }

    override fun isLoggedIn(): Boolean = sportsAllianceLoginRepo.isLoggedIn()

    private companion object {
        const val PROVIDER = "palace"
    }
}
