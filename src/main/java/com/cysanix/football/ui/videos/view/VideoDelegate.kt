package com.cysanix.football.ui.videos.view

import com.cysanix.football.data.videos.model.Video

/**
 * What a video card hands its taps to: the card, its play button and its overflow all open the
 * video unless the delegate does otherwise.
 */
interface VideoDelegate {
    fun onVideoClicked(video: Video?)

    fun onFabClicked(video: Video?) = onVideoClicked(video)

    fun onOverflowClicked(video: Video?) = onVideoClicked(video)
}
