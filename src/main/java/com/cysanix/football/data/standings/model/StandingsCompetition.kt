/*
 * A competition whose standings can be shown, by id and name.
 */
package com.cysanix.football.data.standings.model

class StandingsCompetition(val id: String, val name: String)
