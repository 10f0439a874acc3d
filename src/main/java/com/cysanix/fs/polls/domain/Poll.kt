/*
 * Domain form of a server poll. from parses validFrom and validTo with toDate and replaces a
 * missing vote count, on the poll or on any option, with 0, so percentage maths needs no null
 * checks. isOpen compares validTo with the device clock on every read, so its value can change
 * while a poll object is held.
 */
package com.cysanix.fs.polls.domain

import com.cysanix.fs.common.toDate
import com.cysanix.fs.polls.data.network.model.PollNetworkModel
import java.util.Date

class Poll(
    val id: String,
    val type: String,
    val title: String,
    val active: Boolean,
    val tags: List<String>?,
    val validFrom: Date,
    val validTo: Date,
    val options: List<PollOption>,
    val votes: Int
) {
    /**
     * Open while the server marks it active and its closing time has not passed.
     */
    val isOpen: Boolean
        get() = active && validTo.after(Date())

    companion object {
        fun from(model: PollNetworkModel) = Poll(
            model.id,
            model.type,
            model.title,
            model.active,
            model.tags,
            model.validFrom.toDate(),
            model.validTo.toDate(),
            model.options.map { PollOption(it.id, it.label, it.imageUrl, it.videoId, it.votes ?: 0) },
            model.votes ?: 0
        )
    }
}

class PollOption(val id: String, val label: String, val imageUrl: String?, val videoId: String?, val votes: Int)
