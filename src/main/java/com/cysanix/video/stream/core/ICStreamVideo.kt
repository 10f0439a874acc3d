package com.cysanix.video.stream.core

import com.cysanix.network.core.ICNetwork
import com.cysanix.video.stream.core.data.session.StreamSessionRepository
import com.cysanix.video.stream.core.service.BelraLinSessionService
import com.cysanix.video.stream.core.service.SessionService
import com.cysanix.video.stream.core.service.StreamVideoService

/**
 * The stream video library's settings and services: the club's Opta id, the stream partner, the
 * live-coverage and session back ends, and whether free videos and audio still need a login or
 * a session. init must run before the repositories are used.
 */
object ICStreamVideo {

    lateinit var optaId: String
    lateinit var streamPartnerId: String
    var requiresLoginOnFreeVideos = false
    var requiresKSessionOnFreeAudio = false

    lateinit var videoService: StreamVideoService
    lateinit var belraLinSessionService: BelraLinSessionService

    // Null when no stream session base URL is given: sessions then come from the BelraLin service.
    var sessionService: SessionService? = null

    val sessionRepository: StreamSessionRepository by lazy { StreamSessionRepository() }

    fun init(
        optaId: String,
        streamPartnerId: String,
        videoServiceBaseUrl: String,
        belraLinSessionBaseUrl: String,
        sessionBaseUrl: String? = null,
        requiresLoginOnFreeVideos: Boolean = false,
        requiresKSessionOnFreeAudio: Boolean = false
    ) {
        this.optaId = optaId
        this.streamPartnerId = streamPartnerId
        this.videoService = ICNetwork.getService(videoServiceBaseUrl, StreamVideoService::class.java)
        this.belraLinSessionService = ICNetwork.getService(belraLinSessionBaseUrl, BelraLinSessionService::class.java)
        this.sessionService = sessionBaseUrl?.let { ICNetwork.getService(it, SessionService::class.java) }
        this.requiresLoginOnFreeVideos = requiresLoginOnFreeVideos
        this.requiresKSessionOnFreeAudio = requiresKSessionOnFreeAudio
    }
}
