/*
 * Builds the user agent, encoded session and timestamp for the stream DRM blacklist request and
 * returns the service's Observable unchanged.
 */
package com.cysanix.football.data.videos

import com.cysanix.football.data.videos.model.StreamDrmResponse
import com.cysanix.football.data.videos.stream.StreamDrmService
import com.garlavo.services.util.Base64
import rx.Observable

class StreamDrmRepo(private val streamDrmService: StreamDrmService) {

    fun getBlacklisted(izSession: String): Observable<StreamDrmResponse> {

        // Takes http.agent, removes its semicolons and appends "/ver/", so "A (B; C)" becomes "A
        // (B C)/ver/".
        val userAgent = "${System.getProperty("http.agent").replace(";", "")}/ver/"
        val encoding = Base64.encode(izSession.toByteArray(charset("UTF-8"))).toString()
        // The current time in epoch milliseconds, as a decimal string.
        val today = "${System.currentTimeMillis()}"

        return streamDrmService.getBlacklisted(userAgent, "example-stream-player", encoding, today)
    }

}
