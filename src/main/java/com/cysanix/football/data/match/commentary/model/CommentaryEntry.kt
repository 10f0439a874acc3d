package com.cysanix.football.data.match.commentary.model

/**
 * One line of live text commentary: time is the match clock as shown, type the kind of event it
 * tells of (the same names as match events), empty for plain comment.
 */
class CommentaryEntry(val time: String?, val type: String?, val comment: String)
