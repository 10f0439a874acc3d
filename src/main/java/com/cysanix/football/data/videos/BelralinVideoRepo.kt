/*
 * Implements VideoRepo over the belralin service. List and single-video requests pass the team id
 * string resource, and the private mapper types turn each response into Video models. Login state
 * is not held here: it is read from whichever injected login repo matches the video_provider
 * resource string. isLive returns an RxJava 2 Single while the video methods return RxJava 1
 * Observables, so each mapper implements the matching Function or Func1 interface.
 */
package com.cysanix.football.data.videos

import android.content.res.Resources
import com.cysanix.football.data.login.BoroRippleLoginRepo
import com.cysanix.football.data.login.Green4LoginRepo
import com.cysanix.football.data.login.RippleLoginRepo
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.belralin.BelralinVideoService
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.BelralinIsLive
import com.cysanix.football.data.videos.model.BelralinIsLiveResponse
import com.cysanix.football.data.videos.model.BelralinVideoResponse
import com.cysanix.football.data.videos.model.BelralinVideosResponse
import com.cysanix.football.data.videos.model.Video
import io.reactivex.Single
import io.reactivex.functions.Function
import rx.Observable
import rx.functions.Func1
import uk.co.tribehive.fli.nottingham.R
import kotlin.NotImplementedError

/**
 * Video repo backed by the belralin service, with login state delegated to the configured
 * provider's login repo.
 */
class BelralinVideoRepo(
        private val resources: Resources,
        private val belralinVideoService: BelralinVideoService,
        private val boroRippleLoginRepo: BoroRippleLoginRepo,
        private val rippleLoginRepo: RippleLoginRepo,
        private val green4LoginRepo: Green4LoginRepo,
        private val sportsAllianceLoginRepo: SportsAllianceLoginRepo) : VideoRepo {
    override fun getVideoCategories(): Observable<List<Category>> {
        throw NotImplementedError("currently I only support palace video")
    }

    override fun getVideos(category: String): Observable<List<Video>> {
        // The request itself has no category. VideosResponseMapper filters by category on the
        // device after the list arrives.
        return belralinVideoService.videos(resources.getString(R.string.team_id), 500, 0).map(VideosResponseMapper(category))
    }

    override fun getVideo(video: Video): Observable<Video> {
        // Only the id of the given video is sent. The returned Video is built fresh from the
        // response, so fields of the argument, such as categories, are not carried over.
        return belralinVideoService.video(resources.getString(R.string.team_id), video.id).map(VideoResponseMapper)
    }

    override fun isLoggedIn(): Boolean {
        // The configured provider string is compared with each provider name in turn. A value that
        // matches none of them reports logged out.
        return when (resources.getString(R.string.video_provider)) {
            resources.getString(R.string.video_provider_sports_alliance) -> sportsAllianceLoginRepo.isLoggedIn()
            resources.getString(R.string.content_provider_green4) -> green4LoginRepo.isLoggedIn()
            resources.getString(R.string.content_provider_ripple_boro) -> boroRippleLoginRepo.isLoggedIn()
            resources.getString(R.string.content_provider_ripple_villa) -> rippleLoginRepo.isLoggedIn()
            else -> false
        }
    }

    fun isLive(): Single<BelralinIsLive> {
        // The response wrapper is reduced to its data payload by IsLiveResponseMapper.
        return belralinVideoService.isLive(resources.getString(R.string.team_id), "video,audio")
                .map(IsLiveResponseMapper)
    }

    /**
     * Every mapped Video gets a date of 0, since none of the response fields read here supply one.
     */
    private class VideosResponseMapper(private val category: String) : Func1<BelralinVideosResponse?, List<com.cysanix.football.data.videos.model.Video>?> {
        override fun call(videosResponse: BelralinVideosResponse?): List<Video>? {
            // A null response or null data list gives null rather than an empty list, and that
            // null passes through the filter unchanged.
            val videos = videosResponse?.data?.map {
                Video(
                        id = it.streamId,
                        title = it.title,
                        date = 0,
                        image = it.thumbnailURL,
                        url = it.streamingURL,
                        categories = it.categories
                )
            }

            // An empty category means no filtering
            return if (category != "") {
                // With category "goals", an item whose categories are ["goals", "news"] is kept,
                // while one with null categories is dropped.
                videos?.filter {
                    it.categories?.contains(category) ?: false
                }
            } else {
                videos
            }
        }
    }

    /**
     * Holds no state, so one shared instance serves every isLive call.
     */
    private object IsLiveResponseMapper : Function<BelralinIsLiveResponse, BelralinIsLive> {
        override fun apply(it: BelralinIsLiveResponse): BelralinIsLive {
            return it.data
        }
    }

    private object VideoResponseMapper : Func1<BelralinVideoResponse?, Video?> {
        override fun call(videoResponse: BelralinVideoResponse?): Video? {
            val video = videoResponse?.data

            // Returns null when the response or its data is null. Categories are not set here, so
            // Video's default for that field applies.
            return if (video != null) {
                Video(
                        id = video.streamId,
                        title = video.title,
                        date = 0,
                        image = video.thumbnailURL,
                        url = video.streamingURL
                )
            } else {
                null
            }
        }
    }
}
