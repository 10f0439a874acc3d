package com.cysanix.football.data.squad.model

/**
 * A player of the Opta squad feed. The feed gives numbers as text; birthDate is
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in GMT.
 */
class OptaPlayer(
        val id: String,
        val playerId: String?,
        val firstName: String?,
        val lastName: String?,
        val shirtNumber: String?,
        val position: String?,
        val height: String?,
        val weight: String?,
        val birthDate: String?,
        val country: String?
)
