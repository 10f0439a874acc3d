package com.cysanix.football.ui.livescores.view

import com.cysanix.football.data.results.model.Result

/**
 * What the live score rows and the empty list ask of the screen.
 */
interface LiveScoreListener {
    fun getResultText(result: Result): String
    fun onResultClicked(result: Result)
    fun onRetryClicked(timestamp: Long)
}
