package com.cysanix.football.data.match.model

/**
 * A key event of a match: type is the feed's name for it ("Goal", "Yellow Card", ...), time the
 * match clock as shown.
 */
class Event(val type: String, val time: String?)
