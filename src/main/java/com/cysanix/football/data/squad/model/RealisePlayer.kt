package com.cysanix.football.data.squad.model

/**
 * A player's biography from the Realise content feed.
 */
class RealisePlayer(val intro: String?, val bio: String?)
