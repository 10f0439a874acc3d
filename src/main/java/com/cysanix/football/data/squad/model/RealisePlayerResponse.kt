/*
 * Envelope of a Realise player; player is null when data is absent.
 */
package com.cysanix.football.data.squad.model

import com.google.gson.annotations.SerializedName

class RealisePlayerResponse(@SerializedName("data") val player: RealisePlayer?)
