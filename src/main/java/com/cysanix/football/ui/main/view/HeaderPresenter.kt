package com.cysanix.football.ui.main.view

import com.cysanix.football.data.match.model.Match

/**
 * The main toolbar's buttons: follow the club shown, buy tickets before a match (the url comes
 * from Remote Config), follow a live match, and listen to the live commentary.
 */
interface HeaderPresenter {
    fun onFollowButtonClick()
    fun onPrimaryClick(url: String)
    fun onSecondaryClick(match: Match?)
    fun onTertiaryClick()
}
