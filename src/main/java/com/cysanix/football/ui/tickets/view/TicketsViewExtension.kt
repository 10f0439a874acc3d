/*
 * Connects the tickets layout binding to its events delegate and posts a toolbar update on resume.
 */
package com.cysanix.football.ui.tickets.view

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentTicketsBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class TicketsViewExtension @Inject constructor(
        private var context: BaseContext,
        private val rxBus: RxBus
) : EventsDelegatingViewExtension<TicketsViewExtensionDelegate>, TicketsViewExtensionContract {

    override var eventsDelegate: TicketsViewExtensionDelegate? = null
    private var binding: FragmentTicketsBinding? = null

    /**
     * Does nothing if setBinding has not been called; a null delegate at this point leaves the
     * binding's presenter null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding?.presenter = eventsDelegate
    }

    fun setBinding(binding: FragmentTicketsBinding) {
        this.binding = binding
    }

    override fun onResume() {
        // Posted on every resume with the tickets title.
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.tickets_title)))
    }
}
