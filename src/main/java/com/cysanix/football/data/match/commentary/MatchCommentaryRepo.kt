/*
 * Passes commentary requests straight to CommentaryService, adding no mapping, caching or ordering
 * of its own.
 */
package com.cysanix.football.data.match.commentary

import com.cysanix.football.data.match.commentary.model.CommentaryEntry
import io.reactivex.Observable

class MatchCommentaryRepo(private val commentaryService: CommentaryService) {

    fun commentary(matchId: Long): Observable<List<CommentaryEntry>> = commentaryService.commentary(matchId)
}
