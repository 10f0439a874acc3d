package com.cysanix.tracker.core.models

/** A vote in a poll, with the fixture it belongs to. */
class BroadcastPollVote(
    val pollType: String,
    val pollId: String,
    val pollOpeningDate: String,
    val pollClosingDate: String,
    val userSelectionId: String,
    val userSelectionDescription: String,
    val currentUserSelectionPercentage: Int,
    val fixtureId: String,
    val fixtureHomeTeamId: String,
    val fixtureHomeTeam: String,
    val fixtureAwayTeamId: String,
    val fixtureAwayTeam: String
) : BroadcastTrackingEvent
