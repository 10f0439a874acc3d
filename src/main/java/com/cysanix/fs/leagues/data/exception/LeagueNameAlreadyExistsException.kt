/*
 * CreateLeagueViewModel checks for this type to show its name-taken error.
 */
package com.cysanix.fs.leagues.data.exception

class LeagueNameAlreadyExistsException : Exception("A league with this name already exists")
