package com.cysanix.football.data.toolbar.model

import com.cysanix.rxbus.event.BusEvent

/**
 * Bus event that sets the main toolbar: whether it collapses, its title, and optionally its header
 * background, text colour and logo as resource ids (null keeps the app's defaults).
 */
class ToolbarUpdate(
    var shouldCollapse: Boolean = false,
    var title: String? = null,
    var background: Int? = null,
    var color: Int? = null,
    var logo: Int? = null
) : BusEvent
