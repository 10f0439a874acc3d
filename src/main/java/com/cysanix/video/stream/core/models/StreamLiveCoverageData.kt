package com.cysanix.video.stream.core.models

/**
 * The entry ids of the live video and audio streams (null where there is none), and the Widevine
 * licence URL where the live video is DRM-protected.
 */
class StreamLiveCoverageData(
    val video: String? = null,
    val audio: String? = null,
    val wideVineURL: String? = null
)
