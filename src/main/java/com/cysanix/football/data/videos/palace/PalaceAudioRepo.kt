/*
 * Puts the audio live-status endpoint and the login check behind one object that callers use.
 */
package com.cysanix.football.data.videos.palace

import android.content.res.Resources
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.videos.model.BelralinIsLive
import io.reactivex.Single
import uk.co.tribehive.fli.nottingham.R

class PalaceAudioRepo(
    private val resources: Resources,
    private val audioService: PalaceAudioService,
    private val sportsAllianceLoginRepo: SportsAllianceLoginRepo
) {

    fun isLive(): Single<BelralinIsLive> {
        // Sends the team_id string resource with the fixed type "audio", then maps the response
        // down to its data field.
        return audioService
            .isLive(resources.getString(R.string.team_id), "audio")
            .map { it.data }
    }

    fun isLoggedIn(): Boolean {
        return sportsAllianceLoginRepo.isLoggedIn()
    }
}
