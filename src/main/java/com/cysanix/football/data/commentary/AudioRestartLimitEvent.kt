package com.cysanix.football.data.commentary

import com.cysanix.rxbus.event.BusEvent

/**
 * The live audio gave up after restarting too often.
 */
class AudioRestartLimitEvent : BusEvent
