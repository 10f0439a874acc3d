package com.cysanix.fs.tracker

/**
 * Something of the given type (a league, a vote ...) with the given id was shared.
 */
class ShareEvent(val id: String, val type: String) : Event()
