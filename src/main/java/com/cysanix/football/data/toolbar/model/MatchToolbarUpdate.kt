/*
 * Bus event carrying an optional match plus a header-open flag that defaults to false.
 */
package com.cysanix.football.data.toolbar.model

import com.cysanix.football.data.match.model.Match
import com.cysanix.rxbus.event.BusEvent

class MatchToolbarUpdate(
    var match: Match? = null,
    var openHeader: Boolean = false
) : BusEvent
