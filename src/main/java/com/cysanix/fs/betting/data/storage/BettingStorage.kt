/*
 * Stores a single boolean in the private fanscore_betting preferences file.
 */
package com.cysanix.fs.betting.data.storage

import android.app.Application
import android.content.Context

/**
 * Keeps the fan's answer to the 18+ question.
 */
internal class BettingStorage(private val context: Application) {

    private fun prefs() = context.getSharedPreferences("fanscore_betting", Context.MODE_PRIVATE)

    /**
     * Answered means the key exists at all, so a stored false still counts as answered.
     */
    fun getAgeCheckDialogHasBeenAnswered(): Boolean = prefs().contains(PREF_OVER_18)

    /**
     * Returns false when no answer has been stored yet.
     */
    fun getUserIsOver18(): Boolean = prefs().getBoolean(PREF_OVER_18, false)

    fun setUserOver18(isOver18: Boolean) {
        prefs().edit().putBoolean(PREF_OVER_18, isOver18).apply()
    }

    companion object {
        private const val PREF_OVER_18 = "user_is_over_18"
    }
}
