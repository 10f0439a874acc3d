/*
 * Posts a toolbar update carrying the localized tickets title each time the screen resumes;
 * eventsDelegate is only stored to satisfy the delegating contract and is not read here.
 */
package com.cysanix.football.ui.tickets.view

import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

class TicketsScreenViewExtension(
    private var context: BaseContext,
    private val rxBus: RxBus
) : EventsDelegatingViewExtension<TicketsWalletContainerViewExtensionDelegate>,
    TicketsWalletContainerViewExtensionContract {

    override var eventsDelegate: TicketsWalletContainerViewExtensionDelegate? = null

    override fun onResume() {
        // The title is resolved from resources on every resume rather than cached.
        rxBus.post(
            ToolbarUpdate(
                false,
                context.getString(R.string.tickets_title)
            )
        )
    }

}
