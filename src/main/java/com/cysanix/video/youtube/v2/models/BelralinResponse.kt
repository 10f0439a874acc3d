package com.cysanix.video.youtube.v2.models

/**
 * The feed's envelope: status is "success" when data holds the answer.
 */
class BelralinResponse<T>(
    val status: String,
    val data: T
)
