package com.cysanix.football.ui.home.di

import android.content.SharedPreferences
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.UINavigator

/**
 * The review-the-app card. The first question asks whether the supporter enjoys the app
 * (reviewAnswer null); yes leads to the store page, no to the feedback screen. Either answer
 * closes the card for good.
 */
class HomeItem(
    private val sharedPreferences: SharedPreferences,
    private val navigator: UINavigator,
    private val tracker: TrackingService,
    private val onAnswered: () -> Unit
) {
    companion object {
        const val REVIEW_ANSWERED_KEY = "home_review_answered"
    }

    val isShown: Boolean
        get() = !sharedPreferences.getBoolean(REVIEW_ANSWERED_KEY, false)

    fun onYesClick(reviewAnswer: Boolean?) {
        answer("Yes")
        navigator.showPlayStorePage()
    }

    fun onNoClick(reviewAnswer: Boolean?) {
        answer("No")
        navigator.showFeedbackScreen()
    }

    private fun answer(label: String) {
        sharedPreferences.edit().putBoolean(REVIEW_ANSWERED_KEY, true).apply()
        tracker.trackEvent("Review", "Answer", label, null)
        onAnswered()
    }
}
