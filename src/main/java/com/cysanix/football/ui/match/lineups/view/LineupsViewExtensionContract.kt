package com.cysanix.football.ui.match.lineups.view

/**
 * The line-ups pager: the presenter's requests come in under their own names and are handed on
 * to the view's.
 */
interface LineupsViewExtensionContract {
    fun onLineupsAvailable()
    fun onLineupsUnavailable()
    fun switchToHomePage()
    fun switchToAwayPage()

    fun showLineups() = onLineupsAvailable()
    fun showNoLineups() = onLineupsUnavailable()
    fun showHomeLineup() = switchToHomePage()
    fun showAwayLineup() = switchToAwayPage()
}
