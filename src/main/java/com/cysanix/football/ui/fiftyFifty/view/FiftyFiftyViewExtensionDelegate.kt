/*
 * Declares the single event the fifty-fifty layout can trigger on its viewModel.
 */
package com.cysanix.football.ui.fiftyFifty.view

import com.cysanix.football.ui.common.view.EventsDelegate

interface FiftyFiftyViewExtensionDelegate : EventsDelegate {
    fun open()
}
