/*
 * Lets the commentary view extension ask its owner to load commentary and to supply an optional
 * drawable for each entry's event type.
 */
package com.cysanix.football.ui.match.commentary.view

import android.graphics.drawable.Drawable

import com.cysanix.football.data.match.commentary.model.CommentaryEntry
import com.cysanix.football.ui.common.view.EventsDelegate

interface CommentaryViewExtensionDelegate: EventsDelegate {

    fun requestCommentary()

    fun getEventTypeDrawable(entry: CommentaryEntry): Drawable?
}
