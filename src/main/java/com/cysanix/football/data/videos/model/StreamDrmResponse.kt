package com.cysanix.football.data.videos.model

/**
 * Whether this device and player are on the stream server's DRM blacklist.
 */
class StreamDrmResponse(
    val blacklisted: Boolean
)
