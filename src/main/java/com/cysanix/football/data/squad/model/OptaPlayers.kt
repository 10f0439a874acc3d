/*
 * Gson wrapper whose JSON "data" array deserializes into the player list.
 */
package com.cysanix.football.data.squad.model

import com.google.gson.annotations.SerializedName

open class OptaPlayers(@SerializedName("data") open var players: List<OptaPlayer>)
