package com.cysanix.football.data.videos.model

/**
 * Unlike BelralinVideoResponse, data is non-null here, so the reply must always carry it.
 */
open class BelralinIsLiveResponse(val status: String, val data: BelralinIsLive)
