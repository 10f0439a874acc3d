package com.cysanix.football.ui.videos.garlavo.view

import com.cysanix.football.data.videos.model.GarlavoVideo

/**
 * Single callback through which a chosen GarlavoVideo is passed on for display.
 */
interface VideoDelegate {
    fun showVideo(video: GarlavoVideo)
}
