package com.cysanix.football.data.toolbar.model

import com.cysanix.football.data.club.model.Club
import com.cysanix.rxbus.event.BusEvent

/**
 * Bus event: the toolbar shows this club's header.
 */
class ClubToolbarUpdate(var club: Club) : BusEvent
