package com.cysanix.video.ui.home

import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.models.Video

/**
 * The home screen's video card: the latest video of a collection, played on a click.
 */
interface VideoHomeContract {

    interface View {
        fun start(collection: VideoCollection)

        fun setTitle(title: String)

        fun setDescription(description: String)

        fun setCategory(category: String?)

        fun setDate(date: String)

        fun setHeroMedia(link: String)

        fun displayMessage(message: String)

        fun setPremiumOverlay(isPremium: Boolean)
    }

    interface Presenter {
        fun loadData()

        fun onDataLoaded(currentVideo: Video?)

        fun onDataError(exception: Throwable?)

        fun onClicked()
    }
}
