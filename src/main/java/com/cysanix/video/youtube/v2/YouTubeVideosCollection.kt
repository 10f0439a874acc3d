/*
 * Serves a fixed in-memory list of YouTube videos as a VideoCollection and opens playback in the
 * YouTube standalone player. The caller assigns videos, and optionally fragment and
 * videoStartedListener, before next or playVideo runs. next converts the whole list to core Video
 * models as one page. showVideoDetails and playVideo both go through one private method that
 * differs only in the autoplay flag.
 */
package com.cysanix.video.youtube.v2

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.belralin.icutils.utils.toDate
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo

class YouTubeVideosCollection(private val context: FragmentActivity) : VideoCollection {

    var videos : List<BelralinYouTubeVideo> = emptyList()
    var fragment : YouTubeVideosFragment? = null
    var videoStartedListener : OnVideoStarted? = null

    override fun next(minPosition: Long, callback: Callback<in VideoCollectionResult>, feedId: String?) {
        // Only a request at position 0 returns data. Any later position never calls the callback,
        // so every video arrives in that single first page.
        if(minPosition == 0L){
            val videos = videos.map{
                    // A video with no image URL gets an empty string, and the fourth Video
                    // argument is always null.
                    Video(
                        it.videoId,
                        it.title,
                        it.description,
                        null,
                        it.published.toDate(),
                        it.imageUrl ?: ""
                    )
            }

            callback.success(Result(VideoCollectionResult(videos)))
        }
    }
    override fun clear() {

    }

    override fun showVideoDetails(video: Video) {
        playVideo(video, false)
    }

    override fun playVideo(video: Video) {
        playVideo(video, true)
    }

    private fun playVideo(video: Video, autoplay: Boolean){
        // When the YouTube service check does not return SUCCESS, only a toast is shown and the
        // listener is not notified.
        if(YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context) == YouTubeInitializationResult.SUCCESS){
            val intent = YouTubeStandalonePlayer.createVideoIntent(context as Activity, ICYouTube.googleApiKey, video.id, 0, autoplay, false)
            videoStartedListener?.videoStarted(video)
            // With a fragment set, the result goes back to that fragment; otherwise it goes to the
            // activity. Both paths use YOUTUBE_ACTIVITY_REQUEST_CODE.
            fragment?.let { fragment ->
                context.startActivityFromFragment(fragment, intent, YOUTUBE_ACTIVITY_REQUEST_CODE)
            } ?: context.startActivityForResult(intent, YOUTUBE_ACTIVITY_REQUEST_CODE)
        } else {
            Toast.makeText(context, context.getString(R.string.vid_yt2_could_not_play), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val YOUTUBE_ACTIVITY_REQUEST_CODE = 13081
    }

    interface OnVideoStarted {
        fun videoStarted(video: Video )
    }
}
