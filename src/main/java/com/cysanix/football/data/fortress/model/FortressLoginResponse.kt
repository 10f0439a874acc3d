/*
 * Pairs a status string with optional login data, which is null unless supplied.
 */
package com.cysanix.football.data.fortress.model

class FortressLoginResponse(
        val status: String,
        val data: FortressLoginData? = null
)
