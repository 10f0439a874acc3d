/*
 * Response envelope pairing a status string with a TokenResponse.
 */
package com.cysanix.football.data.login.model

import com.cysanix.fs.auth.data.model.TokenResponse

class SportsAllianceFanscoreLoginResponse(
    val status: String,
    val data: TokenResponse
)
