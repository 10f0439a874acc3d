/*
 * A club held as nothing more than its team id and team name.
 */
package com.cysanix.football.data.club.model

class Club(val teamId: String, val teamName: String)
