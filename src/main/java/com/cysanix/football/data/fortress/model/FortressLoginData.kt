package com.cysanix.football.data.fortress.model

/**
 * A successful Fortress login: the fan's id and when they last logged in (for the SSO request).
 */
class FortressLoginData(
    val fanID: String,
    val lastLoginDate: String?
)
