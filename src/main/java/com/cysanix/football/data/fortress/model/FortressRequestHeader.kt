package com.cysanix.football.data.fortress.model

/**
 * Sent with each Fortress request: which installation of the app asks.
 */
class FortressRequestHeader(
    val installationId: String
)
