package com.cysanix.football.data.match.model

/**
 * A player in a match line-up; position places him in the formation.
 */
class Player(val name: String, val shirtNumber: Int?, val position: String?)
