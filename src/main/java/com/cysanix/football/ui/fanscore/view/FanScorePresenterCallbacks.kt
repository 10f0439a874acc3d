package com.cysanix.football.ui.fanscore.view

/**
 * The type of fragment_fanscore's bound variable; FanScorePresenter is what FanScoreViewExtension
 * binds there. The layout calls no member of it.
 */
interface FanScorePresenterCallbacks
