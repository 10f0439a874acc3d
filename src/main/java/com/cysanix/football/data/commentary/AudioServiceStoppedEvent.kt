package com.cysanix.football.data.commentary

import com.cysanix.rxbus.event.BusEvent

/**
 * The live audio service has stopped.
 */
class AudioServiceStoppedEvent : BusEvent
