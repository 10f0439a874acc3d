/*
 * Fetches a client's matches through the service, and once the Single emits, maps the response's
 * data list into display items.
 */
package com.cysanix.nonopta.matches.core.data

import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchItem
import com.cysanix.nonopta.matches.core.data.model.NonOptaMatchMapper
import io.reactivex.Single

class NonOptaMatchRepository(private val service: NonOptaService, private val mapper: NonOptaMatchMapper) {

    fun getMatches(clientId: String): Single<List<NonOptaMatchItem>> = service.getMatches(clientId).map {
        mapper.map(it.data)
    }
}
