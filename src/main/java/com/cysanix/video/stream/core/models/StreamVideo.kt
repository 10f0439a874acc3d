package com.cysanix.video.stream.core.models

import com.cysanix.video.core.models.IVideo

/**
 * A stream video: streamId is the entry played, free says whether it needs no subscription.
 */
class StreamVideo(
    val id: String,
    val streamId: String,
    val title: String,
    val free: Boolean
) : IVideo
