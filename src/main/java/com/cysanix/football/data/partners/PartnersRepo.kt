/*
 * Reads the app's team id from string resources and passes it to the partners service, returning
 * that service's Observable unchanged.
 */
package com.cysanix.football.data.partners

import android.content.res.Resources
import com.cysanix.football.data.partners.model.Partner
import rx.Observable
import uk.co.tribehive.fli.nottingham.R

class PartnersRepo(
    private val resources: Resources,
    private val partnersService: PartnersService) {

    fun getPartners(): Observable<List<Partner>> {
        val teamId = resources.getString(R.string.team_id)
        return partnersService.getPartners(teamId)
    }

}
