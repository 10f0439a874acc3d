package com.cysanix.football.ui.videos.palace.live.injection

import com.cysanix.football.data.videos.palace.model.PalaceVideo

/**
 * What the Palace live card hands its taps to: the live video, or the audio stream under its title.
 */
interface PalaceLiveViewModel {
    fun onVideoClicked(video: PalaceVideo?)
    fun onTitleClicked(title: String?)
}
