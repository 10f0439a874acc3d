package com.cysanix.football.data.commentary

import com.cysanix.rxbus.event.BusEvent

/**
 * The live audio did not start because the account has no subscription to it.
 */
class LiveAudioNoticeEvent : BusEvent
