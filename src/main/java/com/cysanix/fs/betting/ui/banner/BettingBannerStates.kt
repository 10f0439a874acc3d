package com.cysanix.fs.betting.ui.banner

import com.cysanix.fs.betting.domain.OddsOutcome

/**
 * No betting content: betting is off, the age check is not passed or the fan is outside the UK
 * and Ireland.
 */
object BettingBannerHidden : BettingBannerViewState()

/**
 * The odds of one market to show, each outcome leading to its bet.
 */
class BettingBannerOdds(val outcomes: List<OddsOutcome>) : BettingBannerViewState()
