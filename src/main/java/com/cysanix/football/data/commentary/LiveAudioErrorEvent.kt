package com.cysanix.football.data.commentary

import com.cysanix.rxbus.event.BusEvent

/**
 * The live audio could not start: its session was refused or failed.
 */
class LiveAudioErrorEvent : BusEvent
