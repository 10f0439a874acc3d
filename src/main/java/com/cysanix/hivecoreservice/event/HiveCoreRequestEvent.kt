package com.cysanix.hivecoreservice.event

import com.cysanix.rxbus.event.BusEvent

/** Asks the HiveCore binder to fetch the asset at url. */
data class HiveCoreRequestEvent(val url: String) : BusEvent
