/*
 * Reply with a status string and video data that may be absent, so callers must handle null.
 */
package com.cysanix.football.data.videos.model

open class BelralinVideoResponse(val status: String, val data: BelralinVideoData?)
