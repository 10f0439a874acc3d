/*
 * Wraps a response payload of any type in one read-only data property.
 */
package com.cysanix.fs.polls.data.network.model

internal class PollsResponse<T>(
        val data: T
)
