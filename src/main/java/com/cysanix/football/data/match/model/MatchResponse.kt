/*
 * Envelope of the match feed; MatchRepo unwraps data to the Match.
 */
package com.cysanix.football.data.match.model

class MatchResponse(val data: Match)
