package com.cysanix.football.ui.match.commentary.view

import com.cysanix.football.data.match.commentary.model.CommentaryEntry

interface CommentaryViewExtensionContract {

    /**
     * Receives the commentary entries for the view to show.
     */
    fun onComplete(entries: List<CommentaryEntry>)

    /**
     * The request failed: the refresh stops and what was shown stays.
     */
    fun onError()
}
