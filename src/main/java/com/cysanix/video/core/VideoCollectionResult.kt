package com.cysanix.video.core

import com.cysanix.video.core.models.Video

/**
 * One page of a VideoCollection.
 */
class VideoCollectionResult(val items: List<Video>)
