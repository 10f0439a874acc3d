/*
 * Holds the result of one poll lookup: a status string and an optional poll.
 */
package com.cysanix.fanscore2.data.polls

class PollResponse(
    val status: String,
    val data: Poll? = null
)
