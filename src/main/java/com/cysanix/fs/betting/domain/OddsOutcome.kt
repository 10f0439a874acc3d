package com.cysanix.fs.betting.domain

import com.cysanix.fs.betting.data.network.model.OddsResponse

/**
 * One outcome of a market with its fractional odds ("5/2") and the bookmaker's page for the bet.
 */
class OddsOutcome(val name: String, val odds: String, val url: String?) {
    companion object {
        internal fun from(outcome: OddsResponse.Outcome) = OddsOutcome(outcome.name, outcome.odds, outcome.url)
    }
}
