/*
 * Shares a Man of the Match vote or result as plain text through the system chooser. The share
 * text depends on whether the user voted. After launching the chooser it broadcasts a share event
 * tagged with the poll id.
 */
package com.cysanix.fs.motm.ui.sharing

import android.content.Context
import android.content.Intent
import com.cysanix.fs.motm.ui.R
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.tracker.core.models.BroadcastShare

class MotmSharer(private val context: Context, private val tracker: TrackingBroadcaster) {
    /**
     * Opens a chooser to share the MOTM vote or result and tracks the share
     */
    fun shareMotm(playerName: String, hasVoted: Boolean, pollId: String) {
        val shareBody = getShareText(playerName, hasVoted)

        val sharingIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareBody)
            putExtra(Intent.EXTRA_SUBJECT, "Man of the Match")
            type = "text/plain"
        }

        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, for example an
        // application context.
        context.startActivity(Intent.createChooser(sharingIntent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        // Broadcast right after the chooser opens, whether or not the user actually completes a
        // share.
        tracker.broadcast(BroadcastShare("Man of the Match", "", "motm_share", pollId))
    }

    /**
     * Generates the share string
     */
    private fun getShareText(playerName: String, hasVoted: Boolean) : String {
        // playerName is the only format argument passed to either string resource.
        return if(hasVoted){
            context.getString(R.string.fanscore_motm_ui__motm_vote_share_text, playerName)
        }else {
            context.getString(R.string.fanscore_motm_ui__motm_result_share_text, playerName)
        }
    }
}
