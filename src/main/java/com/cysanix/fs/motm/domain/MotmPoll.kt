/*
 * Domain model of a poll, built from its network model by the companion's from. That function
 * converts the validity dates, options and both sides into domain types.
 */
package com.cysanix.fs.motm.domain

import com.cysanix.fs.common.toDate
import com.cysanix.fs.motm.data.motm.network.model.MotmPollNetworkModel
import java.util.Date

/**
 * homeTeam and awayTeam are nullable, so consumers must handle a poll without one or both sides.
 */
class MotmPoll(
        val id: String,
        val type: String,
        val validTo: Date,
        val validFrom: Date,
        val active: Boolean,
        val options: List<MotmOption>,
        val votes: Int,
        val homeTeam: MotmTeam?,
        val awayTeam: MotmTeam?
) {

    companion object {
        /**
         * Converts each option with MotmOption.from and turns a null vote count into 0; for
         * example, a model with votes null yields votes 0.
         */
        internal fun from(model: MotmPollNetworkModel): MotmPoll {
            return MotmPoll(
                id = model.id,
                type = model.type,
                validTo = model.validTo.toDate(),
                validFrom = model.validFrom.toDate(),
                active = model.active,
                options = model.options.map { MotmOption.from(it) },
                votes = model.votes ?: 0,
                homeTeam = MotmTeam.from(model.homeSide),
                awayTeam = MotmTeam.from(model.awaySide)
            )
        }
    }
}
