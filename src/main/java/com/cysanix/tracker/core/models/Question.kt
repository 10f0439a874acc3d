package com.cysanix.tracker.core.models

/** A predictor question the user answered, as the trackers report it. */
data class Question(
    val predictorType: Any?,
    val predictorId: String?,
    val openingDate: String?,
    val closingDate: String?,
    val fixtureId: String?,
    val fixtureHomeTeamId: String?,
    val fixtureHomeTeam: String?,
    val fixtureAwayTeamId: String?,
    val fixtureAwayTeam: String?,
    val userSelectionDescription: String?
)
