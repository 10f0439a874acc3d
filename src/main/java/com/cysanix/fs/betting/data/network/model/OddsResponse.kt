package com.cysanix.fs.betting.data.network.model

/**
 * The odds server's answer: for each market id asked for, its outcomes.
 */
class OddsResponse(val data: Map<String, Market>) {
    class Market(val outcomes: List<Outcome>)

    class Outcome(val name: String, val odds: String, val url: String?)
}
