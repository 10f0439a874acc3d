/*
 * Declares the callback through which a loaded match reaches the view.
 */
package com.cysanix.football.ui.match.view

import com.cysanix.football.data.match.model.Match

interface MatchViewExtensionContract {
    fun onNewMatchLoaded(match: Match, openHeader: Boolean)
}
