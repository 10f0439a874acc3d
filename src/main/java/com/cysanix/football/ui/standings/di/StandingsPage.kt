package com.cysanix.football.ui.standings.di

/**
 * One tab of the standings: its title, the competition whose table it shows and which group of
 * that competition's table it lists.
 */
class StandingsPage(val title: String, val competitionId: String, val group: Int)
