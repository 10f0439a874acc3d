/*
 * Turns schema-and-data pairs into Snowplow self-describing JSON contexts, keeping argument order.
 */
package com.cysanix.tracker.snowplow

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class SnowplowUtils {

    companion object {
        fun getContexts(vararg contexts: Pair<String, Map<String, Any>>) : List<SelfDescribingJson> {
            // Starts from a fresh list and appends each wrapped pair, so calling with no arguments
            // yields an empty list.
            return contexts.fold(mutableListOf<SelfDescribingJson>()) {
                list, context ->
                SelfDescribingJson(context.first, context.second).also {
                    list.add(it)
                }
                list
            }
        }
    }
}
