/*
 * Body posted by BelraLinSessionService.getSession, carrying a token, Opta id and video id.
 */
package com.cysanix.video.stream.core.models

class BelraLinSessionRequestBody(
    val token: String,
    val optaId: String,
    val videoId: String
)
