package com.cysanix.hivecoreservice.event

import com.cysanix.rxbus.event.BusEvent

/** An asset HiveCore resolved: the url it was asked for and its body. */
data class HiveCoreResponseEvent(
    val url: String?,
    val body: String,
    val lastModified: Long,
    val expires: Long
) : BusEvent
