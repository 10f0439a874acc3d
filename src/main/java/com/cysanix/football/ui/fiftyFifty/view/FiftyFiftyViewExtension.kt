/*
 * Puts the presenter-supplied delegate into the layout as its viewModel, and on every resume posts
 * a toolbar update with the screen title over the shared RxBus.
 */
package com.cysanix.football.ui.fiftyFifty.view

import android.os.Bundle
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentFiftyFiftyBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class FiftyFiftyViewExtension @Inject constructor(private var context: BaseContext, private val rxBus: RxBus) : EventsDelegatingViewExtension<FiftyFiftyViewExtensionDelegate> {

    override var eventsDelegate: FiftyFiftyViewExtensionDelegate? = null

    private var binding: FragmentFiftyFiftyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe call skips this if setBinding has not run yet, and eventsDelegate must already
        // be set, or null goes into the layout.
        binding?.viewModel = eventsDelegate
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.fifty_fifty_title)))
    }

    fun setBinding(binding: FragmentFiftyFiftyBinding) {
        this.binding = binding
    }
}
