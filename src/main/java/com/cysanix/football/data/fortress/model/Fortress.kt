package com.cysanix.football.data.fortress.model

/**
 * Preference keys of the Fortress rewards account.
 */
object Fortress {
    /** The signed-in fan's id (also the member id the account requests send). */
    const val FAN_ID = "fortress_fan_id"
}
