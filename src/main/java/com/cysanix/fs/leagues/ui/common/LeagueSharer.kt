/*
 * Formats a share message from the league name and PIN. It then offers the message as plain text
 * through the system share chooser, with a fixed subject line.
 */
package com.cysanix.fs.leagues.ui.common

import android.content.Context
import android.content.Intent
import com.cysanix.fs.leagues.ui.R

class LeagueSharer(private val context: Context) {
    fun shareLeague(leagueName: String, leaguePin: String) {
        val shareText = context.getString(R.string.fanscore_leagues_ui__share_league_text, leagueName, leaguePin)
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            putExtra(Intent.EXTRA_SUBJECT, "League invitation")
            type = "text/plain"
        }
        // The new-task flag is needed because the Context here may not be an Activity, and
        // starting an activity from a non-activity context requires it.
        context.startActivity(Intent.createChooser(shareIntent, "Share league").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
