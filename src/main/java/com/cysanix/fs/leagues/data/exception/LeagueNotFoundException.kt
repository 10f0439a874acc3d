/*
 * JoinLeagueViewModel checks for this type to show its PIN-not-found error.
 */
package com.cysanix.fs.leagues.data.exception

class LeagueNotFoundException : Exception("No league has this PIN")
