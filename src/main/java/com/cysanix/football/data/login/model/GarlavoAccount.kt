package com.cysanix.football.data.login.model

/**
 * The Garlavo account the account screen shows: who is signed in and whether they are VIP.
 */
class GarlavoAccount(
    val username: String?,
    val firstname: String?,
    val isVIP: Boolean
)
