/*
 * Bus event carrying an optional, mutable match that defaults to null.
 */
package com.cysanix.football.data.toolbar.model

import com.cysanix.football.data.match.model.Match
import com.cysanix.rxbus.event.BusEvent

class HomeToolbarUpdate(
    var match: Match? = null
) : BusEvent
