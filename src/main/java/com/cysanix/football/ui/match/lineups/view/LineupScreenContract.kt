/*
 * Screen contract that also reports whether this screen is in away mode.
 */
package com.cysanix.football.ui.match.lineups.view

import com.cysanix.football.ui.common.view.ScreenContract

interface LineupScreenContract : ScreenContract {

  fun isAway(): Boolean
}
