/*
 * Declares what the FanScore component hands out: the polls repository for callers, and field
 * injection for FanScoreConfirmEmailActivity, FanScoreContactPreferencesActivity,
 * FanScoreManualMotmFragment and PredictionsFragment.
 */
package com.cysanix.fanscore2.di

import com.cysanix.fanscore2.data.polls.PollsRepository
import com.cysanix.fanscore2.ui.confirmemail.FanScoreConfirmEmailActivity
import com.cysanix.fanscore2.ui.contact.FanScoreContactPreferencesActivity
import com.cysanix.fanscore2.ui.motm.FanScoreManualMotmFragment
import com.cysanix.fanscore2.ui.widget.PredictionsFragment

/**
 * The FanScore library's own component, built by FanScore.init from FanScoreModule.
 */
interface FanScoreComponent {
    /**
     * Returns the component's single shared PollsRepository.
     */
    fun pollsRepository(): PollsRepository

    fun inject(activity: FanScoreConfirmEmailActivity)

    fun inject(activity: FanScoreContactPreferencesActivity)

    fun inject(fragment: FanScoreManualMotmFragment)

    fun inject(fragment: PredictionsFragment)
}
