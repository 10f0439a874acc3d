/*
 * Response envelope pairing a status string with direct token data.
 */
package com.cysanix.football.data.login.model

class SportsAllianceLoginResponse(
    val status: String,
    val data: SportsAllianceDirectResponseData
)
