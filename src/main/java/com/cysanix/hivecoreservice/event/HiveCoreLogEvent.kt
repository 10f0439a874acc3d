/*
 * A bus event, visible only inside this module, that pairs a HiveCoreLogEntry with a string key.
 */
package com.cysanix.hivecoreservice.event

import com.cysanix.rxbus.event.BusEvent
import uk.co.tribehive.hivecore.app.shared.HiveCoreLogEntry

internal data class HiveCoreLogEvent(val entry: HiveCoreLogEntry, val key: String) : BusEvent
