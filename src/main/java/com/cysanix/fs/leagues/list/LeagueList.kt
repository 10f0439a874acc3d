/*
 * Declares a single call for asking a league list to reload its leagues.
 */
package com.cysanix.fs.leagues.list

interface LeagueList {
    fun refreshLeagues()
}
