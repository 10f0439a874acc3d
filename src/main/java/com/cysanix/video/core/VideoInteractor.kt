/*
 * Defines the show-details and play actions for one video type.
 */
package com.cysanix.video.core

import com.cysanix.video.core.models.IVideo

interface VideoInteractor<T : IVideo> {
    fun showVideoDetails(video: T)

    fun playVideo(video: T)
}
