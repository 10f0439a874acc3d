package com.cysanix.football.ui.polls.view

import com.cysanix.football.ui.common.view.ScreenContract

/**
 * The polls screen as PollsPresenter sees it; the presenter only records the screen view.
 */
interface PollsContract : ScreenContract
