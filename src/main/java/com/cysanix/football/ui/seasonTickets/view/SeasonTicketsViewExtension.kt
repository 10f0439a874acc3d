/*
 * On each resume, posts a toolbar update on the rx bus that carries the localized season tickets
 * title.
 */
package com.cysanix.football.ui.seasonTickets.view

import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus

import uk.co.tribehive.fli.nottingham.R

class SeasonTicketsViewExtension(
    private val context: BaseContext,
    private val rxBus: RxBus
) : EventsDelegatingViewExtension<SeasonTicketsViewExtensionDelegate>, SeasonTicketsViewExtensionContract {
    /**
     * The fragment sets this during injection; it stays null until then.
     */
    override var eventsDelegate: SeasonTicketsViewExtensionDelegate? = null

    override fun onResume() {
        val toolbarTitle = context.getString(R.string.season_tickets_title)
        rxBus.post(ToolbarUpdate(false, toolbarTitle))
    }
}
