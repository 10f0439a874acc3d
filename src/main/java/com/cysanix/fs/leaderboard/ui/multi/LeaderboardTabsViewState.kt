/*
 * Holds the rounds, months and seasons from which the multi-leaderboard builds its tabs.
 */
package com.cysanix.fs.leaderboard.ui.multi

import com.cysanix.fs.predictor.data.network.model.MonthModel
import com.cysanix.fs.predictor.data.network.model.RoundModel
import com.cysanix.fs.predictor.data.network.model.SeasonModel

class LeaderboardTabsViewState(val rounds: List<RoundModel>, val months: List<MonthModel>, val seasons: List<SeasonModel>)
