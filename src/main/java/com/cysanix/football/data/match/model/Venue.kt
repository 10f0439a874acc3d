/*
 * The ground a match is played at, by name.
 */
package com.cysanix.football.data.match.model

class Venue(val name: String)
