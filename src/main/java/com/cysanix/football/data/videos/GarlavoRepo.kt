package com.cysanix.football.data.videos

import android.content.Context
import com.cysanix.football.data.videos.garlavo.GarlavoVideoService
import com.cysanix.football.data.videos.model.GarlavoVideoResponseWrapper
import rx.Observable
import uk.co.tribehive.fli.nottingham.R

/**
 * Garlavo's publish points: where the player opens a free video of this club (efl_club_id).
 */
class GarlavoRepo(
    private val baseContext: Context,
    private val garlavoVideoService: GarlavoVideoService
) {

    fun getPublishPoint(videoId: Int): Observable<GarlavoVideoResponseWrapper> {
        return garlavoVideoService.getPublishPath(baseContext.getString(R.string.efl_club_id), videoId)
    }
}
