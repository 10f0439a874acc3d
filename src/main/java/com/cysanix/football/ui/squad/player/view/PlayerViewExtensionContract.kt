/*
 * Calls the player view takes: set intro and bio, query bio display, report failure.
 */
package com.cysanix.football.ui.squad.player.view

interface PlayerViewExtensionContract {
    fun setPlayerBio(intro: String, bio: String)
    fun shouldShowBio(): Boolean
    fun onGetPlayerBioFailure()
}
