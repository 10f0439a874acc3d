package com.cysanix.football.data.match.commentary

import com.cysanix.football.data.match.commentary.model.CommentaryEntry
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface CommentaryService {

    /**
     * The match's commentary, in the order the feed keeps it.
     */
    @GET("provider/opta/football/v1/matches/{matchId}/commentary")
    fun commentary(@Path("matchId") matchId: Long): Observable<List<CommentaryEntry>>
}
