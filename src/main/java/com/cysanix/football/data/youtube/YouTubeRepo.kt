/*
 * Fetches the team's video list, taking the team id from a string resource and unwrapping the
 * response's data field.
 */
package com.cysanix.football.data.youtube

import com.cysanix.football.BaseContext
import com.cysanix.football.data.videos.model.YouTubeResponseVideo
import rx.Observable
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class YouTubeRepo @Inject constructor(
    private val youTubeService: YouTubeService,
    private val baseContext: BaseContext
) {

    fun getVideos(): Observable<List<YouTubeResponseVideo>> {
        // The id is read from resources on each call, not cached.
        val teamId = baseContext.getString(R.string.team_id)
        return youTubeService.getVideos(teamId).map { it.data }
    }
}
