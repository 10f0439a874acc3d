/*
 * Adapts the Solr video service to VideoRepo, but only for the uncategorised video list. It
 * fetches the first 25 documents and maps each one into a Video. Each date is parsed from a UTC
 * timestamp, and each image URL is prefixed with a remote-config value. Every other interface
 * method throws, so callers may only use getVideos, and only with an empty category.
 */
package com.cysanix.football.data.videos

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.football.BaseContext
import com.cysanix.football.data.videos.model.Category
import com.cysanix.football.data.videos.model.GarlavoVideoSolrResponseWrapper
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService
import rx.Observable
import rx.functions.Func1
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GarlaVoVideoRepo(var baseContext: BaseContext,
                       var garlavoVideoSolrService: GarlavoVideoSolrService) : VideoRepo {
    override fun isLoggedIn(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun getVideoCategories(): Observable<List<Category>> {
        throw NotImplementedError("At the time the guy wrote it, he does not see any categories for garlavo and stream")
    }

    override fun getVideos(category: String): Observable<List<Video>> {
        // Any non-empty category throws, so only the empty string reaches the service call.
        if (category != "") {
            throw NotImplementedError("At the time the guy wrote it, he does not see any categories for garlavo and stream")
        }

        // Asks for offset 0 and a page size of 25, so this repo never returns anything past the
        // 25th result.
        return garlavoVideoSolrService.getVideos(0, 25).map(VideoListMapper)
    }

    override fun getVideo(video: Video): Observable<Video> {
        throw UnsupportedOperationException()
    }

    object VideoListMapper : Func1<GarlavoVideoSolrResponseWrapper, List<Video>> {
        override fun call(wrapper: GarlavoVideoSolrResponseWrapper): List<Video> {
            return wrapper.response.docs.map {
                // A formatter is built for each document rather than shared, since
                // SimpleDateFormat is not thread-safe.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                // The trailing 'Z' marks the release date as UTC
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // If any releaseDate does not match the pattern, parse throws and the whole list
                // fails.
                val date = formatter.parse(it.releaseDate)

                val id = it.pid.toString()
                val title = it.name
                // Stored as epoch milliseconds of the parsed UTC instant.
                val publishDate = date.time
                val description = it.description
                val config = FirebaseRemoteConfig.getInstance()
                // Joins the endpoint and the image path with no separator, so the config value
                // must supply any trailing slash.
                val image = config.getString("garlavo_thumbnail_endpoint") + it.image

                // Only id, title, publish time, description and image are passed, so the other
                // Video parameters take their declared defaults.
                return@map Video(id,
                        title,
                        publishDate,
                        description,
                        image = image)
            }
        }
    }
}
