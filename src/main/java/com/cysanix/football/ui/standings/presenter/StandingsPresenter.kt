/*
 * Declares the standings screen presenter, adding nothing beyond BasePresenter typed to
 * StandingsContract.
 */
package com.cysanix.football.ui.standings.presenter

import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.standings.di.StandingsContract

class StandingsPresenter : BasePresenter<StandingsContract>()
