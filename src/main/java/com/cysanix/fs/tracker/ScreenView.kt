package com.cysanix.fs.tracker

/**
 * A FanScore screen shown to the user; position is its page index where the screen is a pager
 * page, else 0.
 */
class ScreenView(val name: String, val category: String? = null, val position: Long = 0) : Event()
