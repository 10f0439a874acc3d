/*
 * Pairs the URL a player should open with a flag telling it whether the stream uses DRM.
 */
package com.cysanix.video.stream.core.models

class StreamVideoPlayerWrapper(
        val drmVideo: Boolean,
        val streamUrl: String
)
