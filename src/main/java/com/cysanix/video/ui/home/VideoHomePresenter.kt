/*
 * Shows one video on a home card and plays it on tap. loadData asks the VideoCollection for items,
 * and the callback passes the first one, or null, to onDataLoaded. onDataLoaded stores that video
 * in currentVideo and pushes its fields to the view. onClicked reads currentVideo later, so a tap
 * only plays something once a load has succeeded.
 */
package com.cysanix.video.ui.home

import com.belralin.icutils.utils.toFormattedString
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video

import logging.errors.ErrorLog

class VideoHomePresenter(
    private val view: VideoHomeContract.View,
    private val videoCollection: VideoCollection
) : VideoHomeContract.Presenter {

    private var currentVideo: Video? = null

    override fun loadData() {
        videoCollection.next(0, object : Callback<VideoCollectionResult> {
            override fun success(result: Result<VideoCollectionResult>) {
                // An empty item list gives null here, which clears currentVideo and leaves the
                // view's current text unchanged.
                onDataLoaded((result.data as VideoCollectionResult).items.firstOrNull())
            }

            override fun failure(exception: Exception) {
                onDataError(exception)
            }
        }, null)
    }

    override fun onDataLoaded(currentVideo: Video?) {
        this.currentVideo = currentVideo
        currentVideo?.apply {
            view.setTitle(title)
            view.setDescription(description ?: "")
            view.setCategory(tags?.firstOrNull())
            // A null date or description becomes an empty string, because the view setters take
            // non-null text.
            view.setDate(date?.toFormattedString("EEE d/M") ?: "")
            view.setPremiumOverlay(isPremium)
            view.setHeroMedia(imageUrl)
        }
    }

    override fun onDataError(exception: Throwable?) {
        // Clearing the video makes the next tap show the error message instead of replaying a
        // stale item.
        currentVideo = null
        exception?.let { ErrorLog.log(it) }
    }

    override fun onClicked() {
        // Because also returns its receiver, the elvis branch runs only when currentVideo is null,
        // not based on what playVideo returns.
        currentVideo?.also {
            videoCollection.playVideo(it)
        } ?: view.displayMessage("An error occurred")
    }
}
