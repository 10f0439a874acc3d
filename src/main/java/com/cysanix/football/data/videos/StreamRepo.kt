package com.cysanix.football.data.videos

import com.cysanix.football.data.videos.model.StreamKSessionResponse
import com.cysanix.football.data.videos.stream.StreamService
import rx.Observable

/**
 * Asks the stream server for a KSession to play an entry, with the viewer's JWT (none when null).
 */
class StreamRepo(private val streamService: StreamService) {

    fun getKSession(entryId: String, jwt: String?): Observable<StreamKSessionResponse> {
        return streamService.kSession(entryId, jwt)
    }
}
